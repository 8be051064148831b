/*
 * Holds one Compose MutableState, which OnboardingContent publishes statically as the onboarding
 * language state.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.MutableState;

public final class LanguageHolder {
    public final MutableState state;

    public LanguageHolder(MutableState mutableState) {
        this.state = mutableState;
    }
}
