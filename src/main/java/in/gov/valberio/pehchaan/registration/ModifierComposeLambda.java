/*
 * Recompose callback that draws the gradient bar again with the modifier and default mask it was
 * built with. The stored changed flags are ORed with 1 before updateChangedFlags, so the low bit
 * is always set on the call; for example, changed 6 becomes 7. The int that Compose passes to
 * invoke is ignored.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposeLambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ModifierComposeLambda(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AadhaarRegistrationFlowKt.drawGradientBar(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
