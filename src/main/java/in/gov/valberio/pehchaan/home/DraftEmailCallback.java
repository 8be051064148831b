/*
 * Handles a submitted email in the mobile update flow: it stores the email on the
 * MobileUpdateActivity, saves it as a draft in SharedPreferencesStorage keyed by the activity's
 * srn, and then passes a route name to NavController.c. Mode 0 uses "email_review_screen"; every
 * other mode uses "face_auth_screen".
 */
package in.gov.valberio.pehchaan.home;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftEmailCallback implements Function1 {
    public final int mode;
    public final MobileUpdateActivity activity;
    public final NavHostController navController;

    public DraftEmailCallback(MobileUpdateActivity mobileUpdateActivity, NavHostController navHostController, int i) {
        this.mode = i;
        this.activity = mobileUpdateActivity;
        this.navController = navHostController;
    }

    @Override
    public final Object invoke(Object input) {
        String email = (String) input;
        switch (mode) {
            case 0:
                {
                    // The draft is saved before the route call, so it is stored even if the next
                    // screen fails to open.
                    this.activity.newEmail = email;
                    SharedPreferencesStorage sharedPreferencesStorage = new SharedPreferencesStorage(this.activity);
                    String str = this.activity.srn;
                    // The key embeds srn, for example "draft_email_S1" for srn "S1"; a null srn
                    // gives "draft_email_null" through Java string concatenation.
                    sharedPreferencesStorage.saveString("draft_email_" + str, email);
                    NavController.c(navController, "email_review_screen");
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.activity.newEmail = email;
                    SharedPreferencesStorage sharedPreferencesStorage = new SharedPreferencesStorage(this.activity);
                    String str = this.activity.srn;
                    sharedPreferencesStorage.saveString("draft_email_" + str, email);
                    NavController.c(navController, "face_auth_screen");
                    return Unit.INSTANCE;
                }
        }
    }
}
