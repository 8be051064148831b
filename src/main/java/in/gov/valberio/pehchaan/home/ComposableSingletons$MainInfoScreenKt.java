/*
 * Holds one static ComposableLambdaImpl with key -1367461801, built once at class initialization,
 * that wraps the help-screen callback.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$MainInfoScreenKt {
    public static final ComposableLambdaImpl mainInfoScreenLambda = new ComposableLambdaImpl(-1367461801, ComposableSingletons$MainInfoScreenKt$1.INSTANCE, false);
}
