package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Both About-screen lambdas wrap their singleton INSTANCE once, when the class loads, and are
 * shared rather than rebuilt.
 */
public abstract class ComposableSingletons$AboutAppScreenKt {
    public static final ComposableLambdaImpl aboutAppScreenLambda1;
    public static final ComposableLambdaImpl aboutAppScreenLambda2;

    static {
        ComposableSingletons$AboutAppScreenKt$1 composableSingletons$AboutAppScreenKt$1 = ComposableSingletons$AboutAppScreenKt$1.INSTANCE;
        aboutAppScreenLambda1 = new ComposableLambdaImpl(-892647712, composableSingletons$AboutAppScreenKt$1, false);
        ComposableSingletons$AboutAppScreenKt$2 composableSingletons$AboutAppScreenKt$2 = ComposableSingletons$AboutAppScreenKt$2.INSTANCE;
        aboutAppScreenLambda2 = new ComposableLambdaImpl(-1625770326, composableSingletons$AboutAppScreenKt$2, false);
    }
}
