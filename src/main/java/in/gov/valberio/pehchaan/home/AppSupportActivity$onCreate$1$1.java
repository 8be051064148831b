/*
 * Builds the navigation host for the support screens. On each call it either calls V() on the
 * composer, or creates a NavHostController and passes it, with the title captured at construction,
 * to AppSupportActivity.showNavHost. The outer onCreate lambda creates and invokes it.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AppSupportActivity$onCreate$1$1 implements Function2 {
    public final AppSupportActivity activity;
    public final String title;

    public AppSupportActivity$onCreate$1$1(AppSupportActivity appSupportActivity, String str) {
        this.activity = appSupportActivity;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The V() branch runs only when the flags masked with 11 equal 2 and E() returns true.
        // Flags of 2 give 2 & 11 = 2 and can take it, while flags of 3 give 3 and always take the
        // else branch.
        if (((((Number) obj2).intValue() & 11) == 2) && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            // The controller comes from NavHostControllerKt.a with an empty Navigator array. It
            // goes straight to showNavHost with the constant 520.
            NavHostController navController = NavHostControllerKt.a(new Navigator[0], composer);
            this.activity.showNavHost(navController, this.title, composer, 520);
        }
        return Unit.INSTANCE;
    }
}
