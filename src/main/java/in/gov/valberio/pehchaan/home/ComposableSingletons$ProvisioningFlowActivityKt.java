/*
 * Creates the shared wrapper for the Close label once, as lambda1, in the static initializer.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$ProvisioningFlowActivityKt {
    public static final ComposableLambdaImpl lambda1;

    static {
        lambda1 = new ComposableLambdaImpl(1764000816, ComposableSingletons$ProvisioningFlowActivityKt$1.INSTANCE, false);
    }
}
