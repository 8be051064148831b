/*
 * Receives results for OnboardingActivity's launchers. Variants 0 and 1 close the activity with an
 * OK result when the child returned OK. Any other variant applies a language chosen in the child
 * screen.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

public final class OnboardingResultHandler implements ActivityResultCallback {
    public final OnboardingActivity activity;
    public final int variant;

    public OnboardingResultHandler(OnboardingActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String str;
        int i = this.variant;
        ActivityResult activityResult = (ActivityResult) obj;
        OnboardingActivity onboardingActivity = this.activity;
        switch (i) {
            case 0:
                LanguageHolder contentLambda = OnboardingActivity.stateHolder;
                // Variants 0 and 1 are identical: only result -1, Activity.RESULT_OK, is passed up
                // before the activity finishes, and any other code leaves it open.
                if (activityResult.getResultCode() == -1) {
                    onboardingActivity.setResult(-1);
                    onboardingActivity.finish();
                    return;
                }
                return;
            case 1:
                LanguageHolder contentLambda2 = OnboardingActivity.stateHolder;
                if (activityResult.getResultCode() == -1) {
                    onboardingActivity.setResult(-1);
                    onboardingActivity.finish();
                    return;
                }
                return;
            default:
                LanguageHolder contentLambda3 = OnboardingActivity.stateHolder;
                // A non-OK result, such as the user backing out of the language screen, changes
                // nothing.
                if (activityResult.getResultCode() == -1) {
                    // Reads the code from the selected_language extra, the same key it is stored
                    // under below; a missing data Intent leaves str null.
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        str = intent.getStringExtra("selected_language");
                    } else {
                        str = null;
                    }
                    // A null or empty code is ignored. The choice is saved, set as the locale and
                    // pushed into stateHolder's state before recreate(), so the rebuilt
                    // activity starts in that language.
                    if (str != null && str.length() != 0) {
                        ((SharedPreferencesStorage) onboardingActivity.storageLazy.getValue()).saveString("selected_language", str);
                        LocaleHelper.setLocale(onboardingActivity, str);
                        OnboardingActivity.stateHolder.state.setValue(str);
                        onboardingActivity.recreate();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
