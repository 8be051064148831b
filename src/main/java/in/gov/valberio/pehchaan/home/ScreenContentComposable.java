/*
 * Wraps two callbacks into a composable Function2 that draws one of two screens. Kind 0 composes
 * ShareIdActivityKt.SuccessScreen and any other kind composes VirtualIdScreensKt.VirtualIdButtons.
 * Both receive primaryAction and then secondaryAction in that order, so swapping the constructor
 * arguments swaps which button or action fires.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentComposable implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /** Selects which screen {@link #invoke} composes. */
    public final int kind;

    /**
     * The third argument is discarded, and i2 becomes the kind.
     */
    public ScreenContentComposable(Function0 function0, Function0 function02, int i, int i2) {
        this.kind = i2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The success screen gets flags from 1 and the buttons get flags from 49; neither
                // uses the incoming p2.
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                in.gov.valberio.pehchaan.home.ShareIdActivityKt.SuccessScreen(this.primaryAction, this.secondaryAction, composer, flags2);
                break;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                in.gov.valberio.pehchaan.home.VirtualIdScreensKt.VirtualIdButtons(this.primaryAction, this.secondaryAction, composer2, flags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
