/*
 * Top-level Compose content for OnboardingActivity. It keeps the language in a snapshot state
 * seeded once from the activity's stored value and exposes that state through the static holder.
 * It then renders OnboardingScreen with three activity-bound launch actions, the current language
 * and an event handler.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class OnboardingContent implements Function2 {
    public final String initialLanguage;
    public final OnboardingActivity activity;

    public OnboardingContent(String lang, OnboardingActivity startup) {
        this.initialLanguage = lang;
        this.activity = startup;
    }

    @Override
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 11) == 2 && ((GapComposer) composer).E()) {
                ((GapComposer) composer).V();
            } else {
                ((GapComposer) composer).b0(-809806196);
                // The value from P() is compared with the Composer.Companion.a marker. Only on a
                // match is a new state created from initialLanguage and passed to m0, so the seed
                // is used only in that case.
                Object rememberedValue = ((GapComposer) composer).P();
                if (rememberedValue == Composer.Companion.a) {
                    rememberedValue = SnapshotStateKt.g(this.initialLanguage);
                    ((GapComposer) composer).m0(rememberedValue);
                }
                MutableState mutableState = (MutableState) rememberedValue;
                ((GapComposer) composer).p(false);
                OnboardingActivity.stateHolder = new LanguageHolder(mutableState);

                String currentLanguage = (String) mutableState.getValue();

                OnboardingActivity currentActivity = this.activity;
                // OnboardingLauncher indices 1 to 3 and OnboardingEventHandler index 3 pick
                // different actions on the same activity.
                OnboardingScreenKt.OnboardingScreen(new OnboardingLauncher(currentActivity, 1), new OnboardingLauncher(currentActivity, 2), new OnboardingLauncher(currentActivity, 3), currentLanguage, new OnboardingEventHandler(currentActivity, 3));
            }
            return Unit.INSTANCE;
        }
}
