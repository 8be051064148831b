/*
 * Wraps one call to AadhaarUpdateHistoryActivityKt.AadhaarUpdateHistoryScreen as a Compose
 * Function2 of (Composer, changed), so Compose can run the screen again with the same arguments.
 * The constructor stores two ApiState values, a title, a CleanupAction and NavigationCallbacks.
 * invoke passes them on in that order, followed by the Composer it receives.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.network.ApiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AadhaarUpdateHistoryComposable implements Function2 {
    public final String title;
    public final CleanupAction content;
    public final NavigationCallbacks onAction;
    public final ApiState state;
    public final ApiState nextState;
    /**
     * Chooses a branch in invoke. Every branch, default included, makes the same call, so any int
     * value gives the same screen.
     */
    public final int kind;

    public AadhaarUpdateHistoryComposable(ApiState state, ApiState nextState, String title, CleanupAction content, NavigationCallbacks onAction, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.nextState = nextState;
        this.title = title;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if anything other than a Composer arrives.
                // The getClass call on the next line only checks that changed is a non-null
                // Integer and does not read its value.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                // A fixed constant goes through updateChangedFlags in place of the incoming
                // changed value, so the screen gets the same change flags every time.
                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                AadhaarUpdateHistoryActivityKt.AadhaarUpdateHistoryScreen(state, nextState, title, this.content, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                AadhaarUpdateHistoryActivityKt.AadhaarUpdateHistoryScreen(state, nextState, title, this.content, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(73);
                AadhaarUpdateHistoryActivityKt.AadhaarUpdateHistoryScreen(state, nextState, title, this.content, this.onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
