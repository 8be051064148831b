/*
 * Bridges two callbacks onto one stored target. As an activity-result callback it reads the
 * language a picker returned, applies it as the locale of the splash activity and opens
 * onboarding. As a task success listener it forwards the result to a config success handler. Each
 * path casts the target unchecked, so its type must match the role the instance is used in.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import in.gov.valberio.pehchaan.utility.utils.LanguageSelectionKt;

import java.util.Locale;

public final class LanguageSelectionListener implements ActivityResultCallback, OnSuccessListener {
    public final Object target;

    public LanguageSelectionListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. A cancelled result, or one without a language extra, leaves
        // the locale unchanged and does not start onboarding.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            String selectedLanguage;
            if (data != null) {
                selectedLanguage = data.getStringExtra("selected_language");
            } else {
                selectedLanguage = null;
            }
            if (data != null) {
                data.getStringExtra("language_name");
            }
            // Apply the chosen language, then continue with onboarding
            if (selectedLanguage != null) {
                Locale locale = new Locale(selectedLanguage);
                Activity activity = (SplashActivity) this.target;
                LanguageSelectionKt.updateLocale(activity, locale);
                activity.startActivityForResult(new Intent(activity, OnboardingActivity.class), 1);
            }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((SplashConfigSuccessHandler) this.target).invoke(obj);
    }
}
