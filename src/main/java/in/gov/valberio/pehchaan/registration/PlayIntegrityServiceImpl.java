package in.gov.valberio.pehchaan.registration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import kotlin.jvm.functions.Function1;

public final class PlayIntegrityServiceImpl {
    public final Handler mainHandler;

    public PlayIntegrityServiceImpl(Context context) {
        // Work posted through this handler runs on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Sends one integrity token request bound to nonce. attempt and retryDelayMillis go only to
     * the failure listener, which decides whether to retry.
     */
    public static final void requestIntegrityToken(int attempt, long retryDelayMillis, IntegrityManager integrityManager,
            PlayIntegrityServiceImpl service, String nonce, Function1 onTokenGenerated, Function1 onError) {
        IntegrityTokenRequest.Builder builder = IntegrityTokenRequest.a();
        builder.b(nonce);
        Task task = integrityManager.a(builder.a());
        // Success forwards only the token string to onTokenGenerated; failures go to the retry
        // listener. Listeners attached after the request was sent still receive the result,
        // because Task delivers it even once completed.
        task.addOnSuccessListener(response -> onTokenGenerated.invoke(((IntegrityTokenResponse) response).token()));
        task.addOnFailureListener(new PlayIntegrityRetryListener(attempt, retryDelayMillis, integrityManager, service, nonce, onError, onTokenGenerated));
    }
}
