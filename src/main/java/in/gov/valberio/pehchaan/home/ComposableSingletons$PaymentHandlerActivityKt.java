/*
 * Creates the shared wrapper for the Track Progress label once, as lambda1, in the static
 * initializer.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PaymentHandlerActivityKt {
    public static final ComposableLambdaImpl lambda1;

    static {
        lambda1 = new ComposableLambdaImpl(2048146413, ComposableSingletons$PaymentHandlerActivityKt$1.INSTANCE, false);
    }
}
