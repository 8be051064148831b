/*
 * Function0 callback bound to a ProfileActivity, whose action code picks one of four
 * profile-screen reactions. Code 0 prepares a FaceNetLite input buffer, 1 opens
 * LanguageChangeActivity, 2 finishes with result -1, and any other value hides the PIN dialog by
 * setting showPinDialog to false. ProfileClickHandler creates the action-0 instance as the
 * callback it passes to OpenCvInitializer.loadCvLibrary.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.content.Intent;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;
import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileActionHandler implements Function0 {
    public final int action;
    public final ProfileActivity activity;

    public ProfileActionHandler(ProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 0:
                int initMarker = ProfileActivity.DEFAULT_CODE;
                // Any Exception from buffer setup is swallowed here, so it never reaches the
                // caller and the branch still returns Unit.
                try {
                    new FaceNetLite().initializeInputBuffer(profileActivity);
                } catch (Exception e) {
                    // initialization failures are ignored
                }
                return unit;
            case 1:
                profileActivity.startActivity(new Intent(profileActivity, LanguageChangeActivity.class));
                return unit;
            case 2:
                profileActivity.setResult(-1);
                profileActivity.finish();
                return unit;
            default:
                int initMarker2 = ProfileActivity.DEFAULT_CODE;
                profileActivity.showPinDialog.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
