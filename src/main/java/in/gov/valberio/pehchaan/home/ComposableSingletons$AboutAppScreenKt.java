/*
 * Holds the two shared ComposableLambdaImpl wrappers for the about-app screen, both created once
 * in the static initializer. bottomBar wraps the empty two-argument function from $1. content
 * wraps the three-argument column builder from $2 that takes the slot's PaddingValues.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$AboutAppScreenKt {
    public static final ComposableLambdaImpl bottomBar;
    public static final ComposableLambdaImpl content;

    static {
        ComposableSingletons$AboutAppScreenKt$1 composableSingletons$AboutAppScreenKt$1 = ComposableSingletons$AboutAppScreenKt$1.INSTANCE;
        // The two fields receive different fixed ints together with false.
        bottomBar = new ComposableLambdaImpl(-892647712, composableSingletons$AboutAppScreenKt$1, false);
        ComposableSingletons$AboutAppScreenKt$2 composableSingletons$AboutAppScreenKt$2 = ComposableSingletons$AboutAppScreenKt$2.INSTANCE;
        content = new ComposableLambdaImpl(-1625770326, composableSingletons$AboutAppScreenKt$2, false);
    }
}
