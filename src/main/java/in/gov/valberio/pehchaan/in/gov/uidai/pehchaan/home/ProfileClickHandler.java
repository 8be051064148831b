/*
 * Function0 callback for the profile screen's photo actions, reading the UID from the captured
 * UiState. Action 0 checks a per-UID SharedPreferences flag and either shows a short toast
 * refusing the change or opens the PIN dialog through showPinDialog. Any other action loads the
 * OpenCV library, records the UID on the activity and launches FaceAuthActivity in profile-photo
 * mode through activityLauncher. The result of that launch comes back to the callback the launcher
 * was registered with.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import android.content.Intent;
import android.widget.Toast;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.home.DefaultStateProvider;
import in.gov.valberio.pehchaan.home.MainActivityViewModel;
import in.gov.valberio.pehchaan.registration.FaceAuthActivity;
import in.gov.valberio.pehchaan.registration.OpenCvInitializer;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileClickHandler implements Function0 {
    public final int action;
    public final ProfileActivity activity;
    public final MainActivityViewModel.UiState uiState;

    public ProfileClickHandler(ProfileActivity activity, MainActivityViewModel.UiState uiState, int action) {
        this.action = action;
        this.activity = activity;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivityViewModel.UiState uiState = this.uiState;
        ProfileActivity profileActivity = this.activity;
        switch (this.action) {
            case 0:
                String flagUid = uiState.getAadharInfo().getUid();
                // The key is "profile_photo_updated_" plus the UID, and a null UID becomes an
                // empty suffix. For example, UID "1234" reads the key
                // "profile_photo_updated_1234", and a missing key counts as false.
                if (new SharedPreferencesStorage(profileActivity).prefs.getBoolean("profile_photo_updated_".concat(flagUid == null ? "" : flagUid), false)) {
                    Toast.makeText(profileActivity, "You can only change your profile picture after 6 months", 0).show();
                } else {
                    int initMarker = ProfileActivity.DEFAULT_CODE;
                    profileActivity.showPinDialog.setValue(Boolean.TRUE);
                }
                return unit;
            default:
                int initMarker = ProfileActivity.DEFAULT_CODE;
                // The action-0 ProfileActionHandler is handed to the loader as its callback, so
                // FaceNetLite buffer setup is tied to this load.
                new OpenCvInitializer(profileActivity).loadCvLibrary(new ProfileActionHandler(profileActivity, 0), new DefaultStateProvider(23));
                // Each launch gets a fresh random UUID as its transaction id.
                String txnId = UUID.randomUUID().toString();
                String uid = uiState.getAadharInfo().getUid();
                if (uid == null) {
                    uid = "";
                }
                // selectedUid is stored on the activity before the launch and uses the same
                // empty-string fallback as the "UID" extra.
                profileActivity.selectedUid = uid;
                Intent intent = new Intent(profileActivity, FaceAuthActivity.class);
                intent.putExtra("UID", uid);
                intent.putExtra("txnId", txnId);
                intent.putExtra("isProfilePhotoFlow", true);
                profileActivity.activityLauncher.launch(intent);
                return unit;
        }
    }
}
