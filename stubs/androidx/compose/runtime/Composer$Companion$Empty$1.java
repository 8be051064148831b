// Stand-in for the empty-slot marker of androidx.compose.runtime.Composer.Companion (Jetpack Compose runtime).
package androidx.compose.runtime;

public final class Composer$Companion$Empty$1 {
    @Override
    public String toString() {
        return "Empty";
    }
}
