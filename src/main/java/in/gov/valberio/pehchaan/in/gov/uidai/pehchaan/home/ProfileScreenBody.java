/*
 * Composable content lambda that passes its ten captured values to
 * ProfileScreenKt.ProfileScreenLayout, together with the Composer it is invoked with. Those values
 * are five text lines, the UiState, an onEvent value, two ProfileActionHandler callbacks and a
 * ProfileClickHandler. The index field selects a switch branch, but both branches do the same
 * cast, flag computation and call, so every index renders the same layout. The constructor's
 * changed argument is not stored; the change flags are recomputed on each invoke from a fixed
 * constant.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.foundation.text.L;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.MainActivityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileScreenBody implements Function2 {
    public final int index;
    public final String firstLine;
    public final String secondLine;
    public final String thirdLine;
    public final String fourthLine;
    public final String fifthLine;
    public final MainActivityViewModel.UiState uiState;
    public final L onEvent;
    public final ProfileActionHandler firstAction;
    public final ProfileActionHandler secondAction;
    public final ProfileClickHandler clickHandler;

    public ProfileScreenBody(String firstLine, String secondLine, String thirdLine, String fourthLine, String fifthLine,
            MainActivityViewModel.UiState uiState, L onEvent, ProfileActionHandler firstAction,
            ProfileActionHandler secondAction, ProfileClickHandler clickHandler, int changed, int index) {
        this.index = index;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.fourthLine = fourthLine;
        this.fifthLine = fifthLine;
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.clickHandler = clickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 262145 through updateChangedFlags rather than
                // from the incoming Integer, so both branches pass identical flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(262145);
                String str = this.secondLine;
                MainActivityViewModel.UiState uiState = this.uiState;
                L onEvent = this.onEvent;
                ProfileActionHandler profileActionHandler = this.firstAction;
                ProfileActionHandler profileActionHandler2 = this.secondAction;
                ProfileClickHandler profileClickHandler = this.clickHandler;
                // The argument order must match ProfileScreenLayout's parameters. The five lines
                // come first, then the state, onEvent, the two action handlers, the click handler,
                // and finally the composer and flags.
                ProfileScreenKt.ProfileScreenLayout(this.firstLine, str, this.thirdLine, this.fourthLine, this.fifthLine, uiState, onEvent, profileActionHandler, profileActionHandler2, profileClickHandler, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(262145);
                String str2 = this.secondLine;
                MainActivityViewModel.UiState uiState2 = this.uiState;
                L onEvent2 = this.onEvent;
                ProfileActionHandler profileActionHandler3 = this.firstAction;
                ProfileActionHandler profileActionHandler4 = this.secondAction;
                ProfileClickHandler profileClickHandler2 = this.clickHandler;
                ProfileScreenKt.ProfileScreenLayout(this.firstLine, str2, this.thirdLine, this.fourthLine, this.fifthLine, uiState2, onEvent2, profileActionHandler3, profileActionHandler4, profileClickHandler2, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
