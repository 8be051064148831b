/*
 * Two composable calls share one Function2 class, with generic fields reused per kind. The
 * constructor that takes a HomeCallbackDispatcher fixes kind 0, and invoke then calls
 * DownloadEKycActivityKt.shareCodeContent. The constructor that takes a Function1 and a String
 * fixes kind 1, and invoke then calls VirtualIdScreensKt.VirtualIdInput. invoke casts the fields
 * back by kind, so they only make sense together with the constructor that set kind.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DownloadEKycComposable implements Function2 {
    public final boolean flag;
    /**
     * Holds a Modifier for kind 0 and the back-click Function0 for kind 1.
     */
    public final Object modifier;
    public final Function1 function;
    /**
     * Holds the FinishActivityAction for kind 0 and the input String for kind 1.
     */
    public final Object value;
    public final int kind;

    /**
     * Fixes kind 1. onBackClick is stored in the modifier field and str in value, so the default
     * branch of invoke must cast them back to those types.
     */
    public DownloadEKycComposable(Function1 function, String str, boolean flag, Function0<Unit> onBackClick, int unused) {
        this.kind = 1;
        this.function = function;
        this.value = str;
        this.flag = flag;
        this.modifier = onBackClick;
    }


    public DownloadEKycComposable(boolean flag, HomeCallbackDispatcher homeCallback, FinishActivityAction finishAction, Modifier modifier, int unused) {
        this.kind = 0;
        this.flag = flag;
        this.function = homeCallback;
        this.value = finishAction;
        this.modifier = modifier;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;

        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                HomeCallbackDispatcher homeCallback = (HomeCallbackDispatcher) this.function;
                FinishActivityAction finishAction = (FinishActivityAction) this.value;
                Modifier modifier = (Modifier) this.modifier;

                DownloadEKycActivityKt.shareCodeContent(this.flag, homeCallback, finishAction, modifier, composer, changed);
                return Unit.INSTANCE;

            default:
                Composer composer1 = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int virtualIdChanged = RecomposeScopeImplKt.updateChangedFlags(3073);
                // VirtualIdInput takes its arguments in another order than the constructor:
                // changed flags and Composer first, then the string, the back callback, the
                // Function1 and the flag.
                VirtualIdScreensKt.VirtualIdInput(virtualIdChanged, composer1, (String) this.value, (Function0) this.modifier, this.function, this.flag);
                return Unit.INSTANCE;
        }
    }
}
