/*
 * Keeps one ComposableLambdaImpl around the shared spacer lambda instance, created once at class
 * load with a fixed key.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$OnboardingManualActivityKt {
    public static final ComposableLambdaImpl spacerLambda = new ComposableLambdaImpl(749612760, ComposableSingletons$OnboardingManualActivityKt$1.INSTANCE, false);
}
