/*
 * Entry activity for onboarding. It localizes its context from the stored language, makes sure
 * that language is saved, registers three result launchers, and sets Compose content to
 * OnboardingContent. The language is defaulted to "en" in two places, so both paths agree when
 * nothing is stored.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OnboardingActivity extends BaseActivity {

    /**
     * Static and reassigned by OnboardingContent on each composed pass, so code outside
     * composition reaches the current language state through it.
     */
    public static LanguageHolder stateHolder;
    public ActivityResultLauncher firstLauncher;

        @Override
        public final void attachBaseContext(Context context) {
            // This runs before onCreate, so the locale is read straight from the context with the
            // same key and "en" fallback that onCreate uses with its storage.
            String stored = com.google.android.gms.internal.mlkit_vision_face.a.h(context, "selected_language");
            if (stored == null) {
                stored = "en";
            }
            Context updatedContext = LocaleHelper.applyLocale(context, stored);
            super.attachBaseContext(updatedContext);
        }

    /**
     * The storage object is built by OnboardingLauncher index 0 on the first getValue call and
     * reused afterwards.
     */
    public final Lazy storageLazy = LazyKt.lazy(new OnboardingLauncher(this, 0));

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);

            Lazy lazy = storageLazy;
            String lang = ((SharedPreferencesStorage) lazy.getValue()).getString("selected_language");
            if (lang == null) {
                lang = "en";
            }
            ((SharedPreferencesStorage) lazy.getValue()).saveString("selected_language", lang);

            // The launchers are registered in onCreate, before the activity starts, as AndroidX
            // requires. Handler indices 0, 1 and 2 choose the reaction to each result, and the
            // second launcher is not kept in a field.
            firstLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnboardingResultHandler(this, 0));
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnboardingResultHandler(this, 1));
            thirdLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OnboardingResultHandler(this, 2));
            ComponentActivityKt.a(this, new ComposableLambdaImpl(1080615310, new OnboardingContent(lang, this), true));
        }

    public ActivityResultLauncher thirdLauncher;
}
