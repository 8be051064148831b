/*
 * Handles results returned to OnboardingManualActivity. Variant 0 recreates the activity whatever
 * the result was, while other variants pass an OK result and its data back to the caller and
 * close.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.text.StringsKt;

public final class ManualOnboardingResultHandler implements ActivityResultCallback {
    public final OnboardingManualActivity activity;
    public final int variant;

    public ManualOnboardingResultHandler(OnboardingManualActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        boolean booleanExtra;
        int i = this.variant;
        ActivityResult activityResult = (ActivityResult) obj;
        OnboardingManualActivity onboardingManualActivity = this.activity;
        switch (i) {
            case 0:
                onboardingManualActivity.recreate();
                return;
            default:
                int i2 = activityResult.getResultCode();
                // Only -1, Activity.RESULT_OK, is acted on; cancelled or other codes leave the
                // activity open and set no result.
                if (i2 == -1) {
                    Intent intent2 = activityResult.getData();
                    if (intent2 != null) {
                        // A missing Intent and a missing extra both give false for unlock_success.
                        booleanExtra = intent2.getBooleanExtra("unlock_success", false);
                    } else {
                        booleanExtra = false;
                    }
                    StringsKt.trimIndent("\n                resultCode=" + i2 + "\n                unlockSuccess=" + booleanExtra + "\n                ");
                    // The child's Intent is forwarded as it is, so the caller sees the same
                    // extras, or null data if none came back.
                    onboardingManualActivity.setResult(-1, intent2);
                    onboardingManualActivity.finish();
                    return;
                }
                return;
        }
    }
}
