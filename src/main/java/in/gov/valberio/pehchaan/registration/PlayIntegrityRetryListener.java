/*
 * Handles a failed Play Integrity token request by retrying only on status -8. Status -8 is
 * matched in one of two ways: against the value read from an IntegrityServiceException, or, for
 * any other exception, as "-8" in its message. Every other failure goes straight to
 * failureCallback. A retry is posted on the service's main handler after delayMillis as a
 * PlayIntegrityRetryTask, which requests again with one retry fewer and double the delay.
 */
package in.gov.valberio.pehchaan.registration;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityServiceException;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PlayIntegrityRetryListener implements OnFailureListener {
    public final long delayMillis;
    public final Function1 failureCallback;
    public final IntegrityManager integrityManager;
    public final String nonce;
    public final PlayIntegrityServiceImpl service;
    public final Function1 successCallback;
    public final int retries;

    public PlayIntegrityRetryListener(int retries, long delayMillis, IntegrityManager integrityManager, PlayIntegrityServiceImpl service, String nonce, Function1 failureCallback, Function1 successCallback) {
        this.service = service;
        this.retries = retries;
        this.delayMillis = delayMillis;
        this.failureCallback = failureCallback;
        this.integrityManager = integrityManager;
        this.nonce = nonce;
        this.successCallback = successCallback;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        String str = "-8";
        if (exc instanceof IntegrityServiceException) {
            if (((IntegrityServiceException) exc).a_3.a != -8) {
                this.failureCallback.invoke(exc);
                return;
            }
        } else {
            String message = exc.getMessage();
            // Message matching is a case-sensitive substring test, so any message containing "-8",
            // such as "-80", also retries; a null message fails immediately.
            if (message == null || !StringsKt.contains(message, str, false)) {
                this.failureCallback.invoke(exc);
                return;
            }
        }
        int i2 = this.retries;
        // With retries at 0 or below, the error is reported instead of retried.
        if (i2 > 0) {
            // The task constructor takes successCallback before failureCallback, the reverse of
            // this listener's constructor.
            this.service.mainHandler.postDelayed(new PlayIntegrityRetryTask(i2, this.delayMillis, this.integrityManager, this.service, this.nonce, this.successCallback, this.failureCallback), this.delayMillis);
        } else {
            this.failureCallback.invoke(exc);
        }
    }
}
