/*
 * Runs one delayed retry of the Play Integrity token request. It passes one fewer retry and twice
 * the delay, so each successive wait is double the last.
 */
package in.gov.valberio.pehchaan.registration;

import com.google.android.play.core.integrity.IntegrityManager;

import kotlin.jvm.functions.Function1;

public final class PlayIntegrityRetryTask implements Runnable {
    public final int retries;
    public final long delayMillis;
    public final IntegrityManager integrityManager;
    public final String nonce;
    public final Function1 successCallback;
    public final PlayIntegrityServiceImpl service;
    public final Function1 failureCallback;

    public PlayIntegrityRetryTask(final int retries, final long delayMillis, final IntegrityManager integrityManager, final PlayIntegrityServiceImpl service, final String nonce, final Function1 successCallback, final Function1 failureCallback) {
        this.retries = retries;
        this.delayMillis = delayMillis;
        this.integrityManager = integrityManager;
        this.nonce = nonce;
        this.successCallback = successCallback;
        this.service = service;
        this.failureCallback = failureCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Example: a task built with 3 retries and 500 ms requests again with 2 retries and 1000
        // ms. The 500 ms wait has already passed through the listener's postDelayed.
        PlayIntegrityServiceImpl.requestIntegrityToken(this.retries - 1, this.delayMillis * 2, this.integrityManager, this.service, this.nonce, this.successCallback, this.failureCallback);
    }
}
