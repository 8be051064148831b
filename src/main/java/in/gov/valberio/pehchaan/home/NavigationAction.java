/*
 * Zero-argument action bound to a NavHostController; the variant fixed at construction picks one
 * call on that controller. Most variants call d(). The rest pass a literal route to
 * NavController.c, or a route plus a boolean to NavController.e. Variant 14 is the only one that
 * passes true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import in.gov.valberio.pehchaan.components.BottomNavItem;
import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction
implements Function0 {
    public final int variant;
    public final NavHostController navController;

    public NavigationAction(NavHostController navHostController, int n) {
        this.variant = n;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController controller = this.navController;
        // Variants 0 to 4, 6, 16 and 17, and every value outside 0 to 17, make the same d() call.
        // A new variant number therefore needs its own case, or it falls through to that
        // behaviour.
        switch (this.variant) {
            case 0:
                controller.d();
                return unit;
            case 1:
                controller.d();
                return unit;
            case 2:
                controller.d();
                return unit;
            case 3:
                controller.d();
                return unit;
            case 4:
                controller.d();
                return unit;
            case 5:
                // Variants 5, 7, 10 and 15 use the two-argument c form, each with its own literal
                // route.
                NavController.c(controller, "view_request");
                return unit;
            case 6:
                controller.d();
                return unit;
            case 7:
                NavController.c(controller, "hof_result");
                return unit;
            case 8:
                // The route is read from BottomNavItem.HOME at call time rather than written as a
                // literal, so it follows any change to that item's route.
                NavController.e(controller, BottomNavItem.HOME.getRoute(), false);
                return unit;
            case 9:
                NavController.e(controller, "new_number_screen", false);
                return unit;
            case 10:
                NavController.c(controller, "mobile_review_screen");
                return unit;
            case 11:
                // Variant 11 repeats variant 9 exactly: same route, same false flag.
                NavController.e(controller, "new_number_screen", false);
                return unit;
            case 12:
                NavController.e(controller, "new_email_screen", false);
                return unit;
            case 13:
                NavController.e(controller, "otp_screen_email", false);
                return unit;
            case 14: {
                FeatureFlagRepository featureFlagRepository = UpdateAndTrackNavHostKt.featureFlagRepository;
                NavController.e(controller, "update_and_track", true);
                return unit;
            }
            case 15:
                NavController.c(controller, "address_update_family_overview");
                return unit;
            case 16:
                controller.d();
                return unit;
            case 17:
                controller.d();
                return unit;
            default:
                controller.d();
                return unit;
        }
    }
}
