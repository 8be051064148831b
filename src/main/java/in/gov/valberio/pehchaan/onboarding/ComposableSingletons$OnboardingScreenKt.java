/*
 * Creates one ComposableLambdaImpl per shared lambda at class load, each with a fixed integer key
 * and false. The numbering does not follow field order: nextIconLambda wraps $3,
 * previousIconLambda wraps $2 and welcomeContentLambda wraps $1.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$OnboardingScreenKt {
    public static final ComposableLambdaImpl nextIconLambda =
            new ComposableLambdaImpl(1871797848, ComposableSingletons$OnboardingScreenKt$3.INSTANCE, false);
    public static final ComposableLambdaImpl previousIconLambda =
            new ComposableLambdaImpl(-1134337681, ComposableSingletons$OnboardingScreenKt$2.INSTANCE, false);
    public static final ComposableLambdaImpl welcomeContentLambda =
            new ComposableLambdaImpl(281511276, ComposableSingletons$OnboardingScreenKt$1.INSTANCE, false);
}
