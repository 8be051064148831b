// Stand-in for the Arrangement.Top object of androidx.compose.foundation.layout.Arrangement (Jetpack
// Compose foundation), under the class name decompiled callers declare for Arrangement.c.
package androidx.compose.foundation.layout;

public final class Arrangement$Top$1 implements Arrangement.Vertical {
    @Override
    public String toString() {
        return "Arrangement#Top";
    }
}
