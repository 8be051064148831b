/*
 * Compose calls invoke with a composer when the gradient background's scope must run again; the
 * object keeps the modifier and flags of the first call so the composable is repeated with the
 * same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.ui.GradientComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas merged into one class; kind selects the composable that is run again with the
 * kept modifier: 13 is the gradient background.
 */
public final class PreviewImageRestart implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public PreviewImageRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 13:
                // The int Compose passes to invoke is dropped; the kept flags go on with the
                // lowest bit set through updateChangedFlags, so changed 6 becomes 6 | 1 = 7 before
                // that update.
                GradientComposableKt.gradientBackground(this.modifier, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable " + this.kind);
        }
    }
}
