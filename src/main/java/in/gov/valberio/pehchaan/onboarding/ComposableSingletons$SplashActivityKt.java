/*
 * Wraps each row lambda once in a ComposableLambdaImpl with a fixed key: laterTextLambda around $2
 * and updateAppLambda around $1.
 */
package in.gov.valberio.pehchaan.onboarding;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$SplashActivityKt {
    public static final ComposableLambdaImpl laterTextLambda =
            new ComposableLambdaImpl(1204873203, ComposableSingletons$SplashActivityKt$2.INSTANCE, false);
    public static final ComposableLambdaImpl updateAppLambda =
            new ComposableLambdaImpl(609639856, ComposableSingletons$SplashActivityKt$1.INSTANCE, false);
}
