/*
 * Creates the shared wrapper for the privacy policy content once, as privacyPolicyLambda, with a
 * fixed int key and false.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$PrivacyPolicyScreenKt {
    public static final ComposableLambdaImpl privacyPolicyLambda;

    static {
        privacyPolicyLambda = new ComposableLambdaImpl(-1402903599, ComposableSingletons$PrivacyPolicyScreenKt$1.INSTANCE, false);
    }
}
