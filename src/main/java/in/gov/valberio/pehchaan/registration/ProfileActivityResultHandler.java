/*
 * Handles two activity results for ProfileAdditionActivity, chosen by the variant. Variant 0
 * reacts only to results that carry data. For those, code 2000 starts a new transaction id and
 * sends a credential request; codes 731, 737 and 2001 clear pending state and show a retry toast;
 * and any other code is ignored. The other variant handles result codes differently: -1 starts VID
 * onboarding or face authentication, 2001 hides progress and clears lastVid, and any other code
 * shows progress.
 */
package in.gov.valberio.pehchaan.registration;

import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProfileActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int variant;
    public final ProfileAdditionActivity activity;

    public ProfileActivityResultHandler(ProfileAdditionActivity profileAdditionActivity, int i2) {
        this.variant = i2;
        this.activity = profileAdditionActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        String str = null;
        ProfileAdditionActivity profileAdditionActivity = this.activity;
        switch (this.variant) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                // A result without data is ignored, whatever its code.
                if (activityResult.getData() != null) {
                    int i4 = activityResult.getResultCode();
                    if (i4 != 731 && i4 != 737) {
                        if (i4 == 2000) {
                            // The id is generated inside the coroutine, which runs in the
                            // activity's lifecycle scope, so it is set just before
                            // sendCredentialRequest receives it.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileAdditionActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> { profileAdditionActivity.transactionId = UUID.randomUUID().toString(); profileAdditionActivity.getViewModel().sendCredentialRequest(profileAdditionActivity.aadhaarNumber, profileAdditionActivity.transactionId); return Unit.INSTANCE; });
                            return;
                        }
                        // Reaching the code below the if means the result was 731, 737 or 2001,
                        // which share the clear-and-toast path.
                        if (i4 != 2001) {
                            return;
                        }
                    }
                    profileAdditionActivity.getViewModel().clearPendingState();
                    Toast.makeText(profileAdditionActivity, "Please retry", 0).show();
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i5 = activityResult2.getResultCode();
                // -1 is Activity.RESULT_OK.
                if (i5 == -1) {
                    profileAdditionActivity.getViewModel().removeFirstProfileHint();
                    profileAdditionActivity.setProgressVisible(false);
                    profileAdditionActivity.initOpenCv();
                    // A fresh transaction id is made on each -1 result, before either launch uses
                    // it.
                    profileAdditionActivity.transactionId = UUID.randomUUID().toString();
                    String str2 = profileAdditionActivity.getViewModel().lastVid;
                    // When the view model still holds a VID, onboarding runs with that VID as both
                    // the first and the third argument. Otherwise face authentication runs with
                    // the stored Aadhaar number.
                    if (str2 != null) {
                        String str3 = profileAdditionActivity.transactionId;
                        if (str3 != null) {
                            str = str3;
                        }
                        profileAdditionActivity.launchVidOnboarding(str2, str, str2);
                        return;
                    }
                    String str4 = profileAdditionActivity.aadhaarNumber;
                    String str5 = profileAdditionActivity.transactionId;
                    profileAdditionActivity.launchFaceAuth(str4, str5 == null ? null : str5);
                    return;
                }
                if (i5 == 2001) {
                    profileAdditionActivity.setProgressVisible(false);
                    profileAdditionActivity.getViewModel().lastVid = null;
                    return;
                } else {
                    profileAdditionActivity.setProgressVisible(true);
                    return;
                }
        }
    }
}
