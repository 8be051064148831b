/*
 * Holds cancelText, a single shared ComposableLambdaImpl wrapping the cancel button text lambda.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$DownloadEKycActivityKt {

    public static final ComposableLambdaImpl cancelText = new ComposableLambdaImpl(95515853, ComposableSingletons$DownloadEKycActivityKt$1.INSTANCE, false);
}
