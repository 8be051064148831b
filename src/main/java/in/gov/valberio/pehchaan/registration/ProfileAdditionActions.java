/*
 * Groups ProfileAdditionActivity callbacks into one Function0, with the variant choosing which one
 * runs. Variant 0 returns the RegistrationViewModel from a ViewModelProvider on the activity, and
 * variant 1 prepares the face-embedding input buffer. The remaining variants finish the activity,
 * open the About Aadhaar screen, clear the biometricsLocked flag, start VID onboarding or a
 * biometrics-status fetch, hide progress, or launch LockActivity for the stored UID.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwnerKt;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileAdditionActions implements Function0 {
    public final int variant;
    public final ProfileAdditionActivity activity;

    public ProfileAdditionActions(ProfileAdditionActivity profileAdditionActivity, int i2) {
        this.variant = i2;
        this.activity = profileAdditionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ProfileAdditionActivity profileAdditionActivity = this.activity;
        switch (this.variant) {
            case 0:
                // Returns the view model rather than Unit; the provider hands back the same
                // instance for the activity's lifetime.
                return new androidx.lifecycle.ViewModelProvider(profileAdditionActivity).get(RegistrationViewModel.class);
            case 1:
                // Any exception from initialisation is swallowed, so a failed buffer setup is
                // silent and the caller still gets Unit.
                try {
                    new FaceNetLite().initializeInputBuffer(profileAdditionActivity);
                    return unit;
                } catch (Exception unused) {
                    return unit;
                }
            case 2:
                profileAdditionActivity.finish();
                return unit;
            case 3:
                // -1 is RESULT_OK, set before finish so the launching screen receives it.
                profileAdditionActivity.setResult(-1);
                profileAdditionActivity.finish();
                return unit;
            case 4:
                profileAdditionActivity.startActivity(new Intent(profileAdditionActivity, AboutAadhaarActivity.class));
                return unit;
            case 5:
                profileAdditionActivity.startActivity(new Intent(profileAdditionActivity, AboutAadhaarActivity.class));
                return unit;
            case 6:
                profileAdditionActivity.biometricsLocked.setValue(Boolean.FALSE);
                profileAdditionActivity.getViewModel().removeFirstProfileHint();
                String str = profileAdditionActivity.getViewModel().lastVid;
                // Falls back to the Aadhaar number when no VID is held, and the chosen value goes
                // in as both the first and the third argument.
                if (str == null) {
                    str = profileAdditionActivity.aadhaarNumber;
                }
                profileAdditionActivity.initOpenCv();
                String uuid = UUID.randomUUID().toString();
                // The new id is stored on the activity before launch, so later result handlers see
                // the same transaction id.
                profileAdditionActivity.transactionId = uuid;
                profileAdditionActivity.launchVidOnboarding(str, uuid == null ? null : uuid, str);
                return unit;
            case 7:
                profileAdditionActivity.biometricsLocked.setValue(Boolean.FALSE);
                return unit;
            case 8:
                profileAdditionActivity.setProgressVisible(false);
                // Outside profile addition, only progress is hidden; no transaction id or status
                // fetch follows.
                if (profileAdditionActivity.isProfileAddition) {
                    profileAdditionActivity.transactionId = UUID.randomUUID().toString();
                    profileAdditionActivity.initOpenCv();
                    RegistrationViewModel viewModel = profileAdditionActivity.getViewModel();
                    String str2 = profileAdditionActivity.aadhaarNumber;
                    String str3 = profileAdditionActivity.transactionId;
                    if (str3 == null) {
                        str3 = null;
                    }
                    viewModel.fetchBioMetricsStatus(str2, str3);
                }
                return unit;
            case 9:
                profileAdditionActivity.setProgressVisible(false);
                return unit;
            default:
                // LockActivity is started through lockLauncher rather than startActivity, so its
                // result comes back to the launcher's callback. The UID travels as the "uid"
                // extra.
                Intent intent = new Intent(profileAdditionActivity, LockActivity.class);
                intent.putExtra("uid", profileAdditionActivity.aadhaarNumber);
                profileAdditionActivity.lockLauncher.launch(intent);
                return unit;
        }
    }
}
