// Stand-in detail of androidx.compose.ui.Modifier.Companion (Jetpack Compose UI): the field `a` that
// decompiled callers read as Modifier.Companion.a, the companion itself.
package androidx.compose.ui;

public abstract class ModifierCompanionFields {
    public final Modifier.Companion a;

    protected ModifierCompanionFields() {
        this.a = (Modifier.Companion) this;
    }
}
