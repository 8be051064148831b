/*
 * Compose content callback for the track-requests activity. With caseIndex 0 it draws
 * trackRequestsScreen, and with any other value it draws emptyState. Either call receives the
 * stored CleanupAction and the Composer taken from the first argument.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TrackRequestsContentLambda implements Function2 {
    public final int caseIndex;
    public final TrackMyRequestsActivity activity;
    public final CleanupAction requestItem;

    /**
     * The int i argument is not kept; caseIndex alone picks the composable.
     */
    public TrackRequestsContentLambda(TrackMyRequestsActivity activity, CleanupAction requestItem, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.requestItem = requestItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        TrackMyRequestsActivity trackMyRequestsActivity = this.activity;
        CleanupAction cleanupAction = this.requestItem;
        int i = this.caseIndex;
        Composer composer = (Composer) first;
        int flags = TrackMyRequestsActivity.NO_SELECTION;
        switch (i) {
            case 0:

                // Both branches pass RecomposeScopeImplKt.a(65) as the last argument; only the
                // method called differs.
                trackMyRequestsActivity.trackRequestsScreen(cleanupAction, composer, RecomposeScopeImplKt.a(65));


                return unit;
            default:
                trackMyRequestsActivity.emptyState(cleanupAction, composer, RecomposeScopeImplKt.a(65));

                return unit;
        }
    }
}
