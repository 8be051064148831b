/*
 * Creates, once when the class is first initialised, the single wrapper continueButtonContent
 * around the stateless continue-button lambda $1.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PerformAdditionalAuthScreenKt {
    public static final ComposableLambdaImpl continueButtonContent;

    static {
        continueButtonContent = new ComposableLambdaImpl(883300565, ComposableSingletons$PerformAdditionalAuthScreenKt$1.INSTANCE, false);
    }
}
