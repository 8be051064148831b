/*
 * Adapts two sections of HOFFlowActivity to the two-argument composable form that Compose calls
 * with a Composer and an Integer of changed flags. Kind 0 composes infoLinkRow and every other
 * kind composes approvalInstructions, each handed the stored action and the Composer.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HofActivityComposable implements Function2 {
    public final HOFFlowActivity activity;
    public final Function0 action;
    /** Selects which section {@link #invoke} composes. */
    public final int kind;

    /**
     * The third argument is not stored; only i2 becomes the kind.
     */
    public HofActivityComposable(HOFFlowActivity activity, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.activity = activity;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        HOFFlowActivity activity = this.activity;
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int i2 = in.gov.valberio.pehchaan.home.HOFFlowActivity.DEFAULT_CODE;
        switch (kind) {
            case 0:
                activity.infoLinkRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
            default:
                activity.approvalInstructions(action, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                break;
        }
        return unit;
    }
}
