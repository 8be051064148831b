/*
 * Adapts several screen actions to Compose's two-argument function shape, picking one by an
 * integer id fixed at construction. Most ids treat the first argument as the Composer and pass the
 * stored target and argument to a composable or screen method. Id 2 instead receives two strings,
 * sets a step state to UPLOAD and passes a preview route it builds to NavController.c. The target
 * and argument fields hold different types per id, so the constructor's values must match the
 * casts in invoke or a ClassCastException follows.
 */
package in.gov.valberio.pehchaan.home;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenRouter implements Function2 {
    /**
     * Selects the branch in invoke; any id outside 0 to 9 falls to the default branch.
     */
    public final int id;
    public final Object target;
    public final Object argument;

    /**
     * Fixes id 2: target is the nav controller and argument is the step state that invoke sets to
     * UPLOAD.
     */
    public ComposeScreenRouter(MutableState mutableState, NavHostController navHostController) {
        this.id = 2;
        this.target = navHostController;
        this.argument = mutableState;
    }

    /**
     * Fixes id 9; the int parameter is not stored, the list becomes argument and the callback
     * becomes target.
     */
    public ComposeScreenRouter(List list, Function0 function0, int i) {
        this.id = 9;
        this.argument = list;
        this.target = function0;
    }

    /**
     * General form: the second int becomes the id and the first int is not stored; obj becomes
     * target and obj2 becomes argument.
     */
    public ComposeScreenRouter(int i, int i2, Object obj, Object obj2) {
        this.id = i2;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Only the id 2 branch reads the second argument; the others take just the Composer from the
     * first.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.id) {
            case 0:
                composer = (Composer) obj;
                List list = (List) this.argument;
                int flags = RecomposeScopeImplKt.updateChangedFlags(521);
                ((AuthHistoryActivity) this.target).renderScreen(list, composer, flags);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                Function0 function0 = (Function0) this.argument;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(65);
                ((DocumentBasedUpdate) this.target).GuidelinesContent(function0);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                String str3 = (String) obj2;
                // The step is set before the route call, so the state already reads UPLOAD when
                // NavController.c runs.
                Step step = Step.UPLOAD;
                ((MutableState) this.argument).setValue(step);
                // Example: "Hello World" and "A&B" give
                // preview_screen?eng=Hello%20World&local=A%26B; encoding stops spaces or
                // ampersands in the texts from breaking the query string.
                StringBuilder sb = new StringBuilder("preview_screen?eng=");
                sb.append(Uri.encode(str2));
                sb.append("&local=");
                sb.append(Uri.encode(str3));
                String sb2 = sb.toString();
                NavController.c((NavHostController) this.target, sb2);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                Function1 function1 = (Function1) this.argument;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(49);
                DownloadEKycActivityKt.shareCodeInput((String) this.target, function1, composer, flags3);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                HofAddressUpdateKt.StepIndicatorDot((StepState) this.target, (Modifier) this.argument, composer, flags4);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                String str5 = (String) this.target;
                Function0 function03 = (Function0) this.argument;
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                HofReceiverActivityKt.HofNavHost(str5, function03, composer, flags6);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) obj;
                String str6 = (String) this.argument;
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(55);
                ((PrivacyPolicyScreen) this.target).EmailRow(str6, composer, flags7);
                return Unit.INSTANCE;
            case 7:
                // The share screen's restart: ShareIdScreen is a plain Kotlin composable now and
                // recomposes without this lambda.
                throw new IllegalStateException("no composable for id " + this.id);
            case 8:
                composer = (Composer) obj;
                String str7 = (String) this.argument;
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(65);
                ((TrackMyRequestsActivity) this.target).statusBadge(str7);
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) obj;
                List list2 = (List) this.argument;
                Function0 function04 = (Function0) this.target;
                int flags9 = RecomposeScopeImplKt.updateChangedFlags(9);
                UpdateAndTrackNavHostKt.AcceptedDocumentsContent(list2, function04, composer, flags9);
                return Unit.INSTANCE;
            // Id 10 and any other unlisted id land here, passing the target string and the action
            // handler to the success screen.
            default:
                composer = (Composer) obj;
                String str8 = (String) this.target;
                VirtualIdActionHandler virtualIdActionHandler = (VirtualIdActionHandler) this.argument;
                int flags10 = RecomposeScopeImplKt.updateChangedFlags(1);
                VirtualIdScreensKt.UnlockAadhaarSuccessScreen(str8, virtualIdActionHandler);
                return Unit.INSTANCE;
        }
    }
}
