/*
 * One Function2 class that replays nine composable calls, chosen by kind, each with up to four
 * stored arguments. The fields first to fourth are untyped slots: a constructor fills them, and
 * invoke casts each slot back to the type its branch needs before calling the screen function with
 * the given Composer and a fixed change mask. The general constructor takes kind from the caller;
 * the other two fix kind 6 and kind 8. Pairing a kind with slot values of other types throws
 * ClassCastException when invoke runs.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem;
import in.gov.valberio.pehchaan.model.UpdateItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HomeScreenComposable implements Function2 {
    /**
     * The meaning of each slot depends on kind. For example, first is the history item for kinds 0
     * and 1 but a Function0 for the default branch.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;


    /**
     * Fixes kind 6 and stores the parameters out of order: activity goes to first, data to second,
     * cleanupAction to third and items to fourth, matching the casts in case 6.
     */
    public HomeScreenComposable(TrackMyRequestsActivity activity, CleanupAction cleanupAction, ArrayList items, String data, int unused) {
        this.first = activity;
        this.kind = 6;
        this.third = cleanupAction;
        this.fourth = items;
        this.second = data;
    }


    /**
     * General form: slots are stored in parameter order and kind picks the branch. The caller must
     * supply values of the types that branch casts to.
     */
    public HomeScreenComposable(Object first, Object second, Object third, Object fourth, int unused,int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind 8, which has no case of its own and falls to the default branch. The strings go
     * to second and third and the callbacks to first and fourth, so ActionDialog receives (second,
     * third, first, fourth).
     */
    public HomeScreenComposable(String second, String third, Function0 first, Function0 fourth, int unused) {
        this.kind = 8;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object secondValue = this.second;
        Object fourthValue = this.fourth;
        Object firstValue = this.first;
        Object thirdValue = this.third;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(4097);
                // DetailMetaCard receives first as the item, second and third as strings and
                // fourth as a Context; fourth must not be a callback here.
                AadhaarUpdateHistoryItem item = (AadhaarUpdateHistoryItem) firstValue;
                String title = (String) thirdValue;
                Context context = (Context) fourthValue;
                AadhaarUpdateHistoryActivityKt.DetailMetaCard(item, (String) secondValue, title, context, composer, changed);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Same first and second slots as case 0, but fourth is a click Function0 instead
                // of a Context.
                AadhaarUpdateHistoryItem item = (AadhaarUpdateHistoryItem) firstValue;
                String updateType = (String) thirdValue;
                Function0 onClick = (Function0) fourthValue;
                AadhaarUpdateHistoryActivityKt.HistoryListCard(item, (String) secondValue, updateType, onClick, composer, changed);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int defaultIndex = AppSupportActivity.defaultIndex;
                int changed = RecomposeScopeImplKt.updateChangedFlags(4097);
                AppSupportActivity activity = (AppSupportActivity) firstValue;
                IntentActionLambda phone = (IntentActionLambda) secondValue;
                IntentActionLambda email = (IntentActionLambda) thirdValue;
                NavigationAction3 back = (NavigationAction3) fourthValue;
                // Runs an instance method on the activity held in first: the two
                // IntentActionLambda slots go in as phone and email, and fourth as the back
                // action.
                activity.showSupportScreen(phone, email, back, composer, changed);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                int changed = RecomposeScopeImplKt.updateChangedFlags(4097);
                DocumentBasedUpdate documentBasedUpdate = (DocumentBasedUpdate) firstValue;
                DocumentUpdateAction action = (DocumentUpdateAction) thirdValue;
                NavigationComposableLambda composableLambda = (NavigationComposableLambda) fourthValue;
                // second must hold a Step; third and fourth supply the action and the navigation
                // lambda.
                documentBasedUpdate.DocumentDetailsScreen((Step) secondValue, action, composableLambda, composer, changed);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                // Slots go straight through in order: view model, String, Function0,
                // NavigationAction.
                HofReceiverActivityKt.HofReceiverScreen((AadhaarDetailsUpdateViewModel) firstValue, (String) secondValue, (Function0) thirdValue, (NavigationAction) fourthValue, composer, changed);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(3079);
                UiActionTask task = (UiActionTask) secondValue;
                MainActionLambda onProfileSelect = (MainActionLambda) thirdValue;
                Function0 onDismiss = (Function0) fourthValue;
                // first is a Function0 passed as the first argument; second to fourth follow in
                // slot order.
                ShareIdActivityKt.ShareProfileDialog((Function0) firstValue, task, onProfileSelect, onDismiss, composer, changed);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int noSelection = TrackMyRequestsActivity.NO_SELECTION;
                int changed = RecomposeScopeImplKt.updateChangedFlags(4161);
                TrackMyRequestsActivity activity = (TrackMyRequestsActivity) firstValue;
                CleanupAction items = (CleanupAction) thirdValue;
                ArrayList updateItems = (ArrayList) fourthValue;
                String data = (String) secondValue;

                // second holds the String data and third the CleanupAction; the call takes them as
                // (third, fourth, second).
                activity.screenContent(items, updateItems, data, composer, changed);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int noSelection = TrackMyRequestsActivity.NO_SELECTION;
                int changed = RecomposeScopeImplKt.updateChangedFlags(4105);
                TrackMyRequestsActivity activity = (TrackMyRequestsActivity) firstValue;
                UpdateItem item = (UpdateItem) secondValue;
                Function1 onViewDetails = (Function1) thirdValue;
                Function1 onDelete = (Function1)fourthValue;
                // second must be an UpdateItem; third and fourth are both Function1 callbacks,
                // used for view details and delete in that order.
                activity.trackRequestCard(item, onViewDetails, onDelete, composer, changed);
                return unit;
            }

            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();

                int changed = RecomposeScopeImplKt.updateChangedFlags(3457);
                // Reached for kind 8 and for every value outside 0–7, so an unexpected kind shows
                // this dialog rather than failing on the switch.
                VirtualIdScreensKt.ActionDialog((String) secondValue, (String) thirdValue, (Function0) firstValue, (Function0) fourthValue, composer, changed);

                return unit;
            }
        }
    }
}
