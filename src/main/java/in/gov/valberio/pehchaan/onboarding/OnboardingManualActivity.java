/*
 * Activity for the manual onboarding flow. It localizes its context from the stored language,
 * registers two result launchers in its constructor, and shows ManualOnboardingContent for the
 * flow type taken from its intent.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class OnboardingManualActivity extends BaseActivity {

        @Override
        public final void attachBaseContext(Context context) {
            // The same "selected_language" key and "en" fallback as OnboardingActivity keep both
            // screens in one locale.
            String stored = com.google.android.gms.internal.mlkit_vision_face.a.h(context, "selected_language");
            if (stored == null) {
                stored = "en";
            }
            Context updatedContext = LocaleHelper.applyLocale(context, stored);
            super.attachBaseContext(updatedContext);
        }

    public final ActivityResultLauncher resultLauncher;

        /**
         * Registering in the constructor happens before the activity is created, which AndroidX
         * allows. Only the launcher with handler index 1 is stored, so it can be started later.
         */
        public OnboardingManualActivity() {
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ManualOnboardingResultHandler(this, 0));
            resultLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ManualOnboardingResultHandler(this, 1));
        }

        @Override
        public final void onCreate(Bundle bundle) {
            super.onCreate(bundle);

            // A missing extra falls back to "lock", so the content always receives a non-null flow
            // type.
            String extraFlowType = getIntent().getStringExtra("extra_flow_type");
            if (extraFlowType == null) {
                extraFlowType = "lock";
            }
            ComponentActivityKt.a(this, new ComposableLambdaImpl(1372460238, new ManualOnboardingContent(extraFlowType, this), true));
        }
}
