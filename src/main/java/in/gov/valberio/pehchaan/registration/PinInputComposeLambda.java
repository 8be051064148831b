/*
 * Recompose callback for the error dialog in the PIN input flow. It keeps the four texts, the
 * confirm and cancel callbacks and the flag masks captured at first composition, and replays them
 * into showErrorDialog when Compose calls invoke.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PinInputComposeLambda implements Function2 {
    public final String titleText;
    public final String bodyText;
    public final String hintText;
    public final String countText;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * This value is ORed with 1 before updateChangedFlags in invoke, so a stored 0 is passed on as
     * 1.
     */
    public final int changed;
    /**
     * Passed through unchanged as the last argument, unlike changed.
     */
    public final int defaults;

    public PinInputComposeLambda(String titleText, String bodyText, String hintText, String countText, Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.hintText = hintText;
        this.countText = countText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PinInputActivityKt.showErrorDialog(this.titleText, this.bodyText, this.hintText, this.countText, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
