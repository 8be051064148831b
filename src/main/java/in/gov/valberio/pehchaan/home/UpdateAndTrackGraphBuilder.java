/*
 * Builds the "update_and_track" destination when a NavGraphBuilder is configured. It reads the
 * user fields and details view model from AadhaarDetailsUpdateActivity and captures them with the
 * nav controller and edit flag in a content lambda. It then registers that lambda through
 * NavGraphBuilderKt.a. The activity's fields are read once, at graph-building time, so later
 * changes to them do not reach the screen.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateAndTrackGraphBuilder implements Function1 {
    public final AadhaarDetailsUpdateActivity $onUpdateAndTrack;
    public final NavHostController $navController;
    /**
     * Forwarded unchanged to the content lambda as its last argument.
     */
    public final boolean $applyEditScreen;

    public UpdateAndTrackGraphBuilder(AadhaarDetailsUpdateActivity aadhaarDetailsUpdateActivity,
            NavHostController navHostController, boolean z) {
        this.$onUpdateAndTrack = aadhaarDetailsUpdateActivity;
        this.$navController = navHostController;
        this.$applyEditScreen = z;
    }

    @Override
    public final Object invoke(Object o) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) o;
        AadhaarDetailsUpdateActivity activity = this.$onUpdateAndTrack;
        String str = activity.uid;
        String str2 = activity.mobile;
        String str3 = activity.fullName;
        String str4 = activity.email;
        AadhaarDetailsUpdateViewModel model = activity.getDetailsViewModel();
        // Reading the lazy creates the document view model now, although its value is not passed
        // on.
        activity.documentViewModelLazy.getValue();
        String str5 = activity.isMinor;
        // The order is uid, mobile, email, two empty strings, fullName, isMinor; swapping these
        // Strings would compile but pass wrong values.
        UpdateAndTrackNavHostKt$updateAndTrackGraph$1 content = new UpdateAndTrackNavHostKt$updateAndTrackGraph$1(str,
                str2, str4, "", "", str3, str5, model, this.$navController, this.$applyEditScreen);
        // The content is wrapped in a ComposableLambdaImpl with a fixed key so Compose can track
        // it across recompositions.
        NavGraphBuilderKt.a(navGraphBuilder, "update_and_track", null,
                new ComposableLambdaImpl(-2017068398, content, true), 254);
        return Unit.INSTANCE;
    }
}
