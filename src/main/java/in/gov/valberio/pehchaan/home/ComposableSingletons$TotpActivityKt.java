/*
 * Builds one ComposableLambdaImpl at class load, wrapping
 * ComposableSingletons$TotpActivityKt$1.INSTANCE under a fixed key.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$TotpActivityKt {
    public static final ComposableLambdaImpl lambda1;

    static {
        lambda1 = new ComposableLambdaImpl(433849567, ComposableSingletons$TotpActivityKt$1.INSTANCE, false);
    }
}
