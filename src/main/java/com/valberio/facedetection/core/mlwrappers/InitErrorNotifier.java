/*
 * Runnable posted to the main looper to deliver an exception to an initializer callback. Both mode
 * branches call onError with the stored exception, so the mode makes no difference to behaviour.
 * FaceAuthenticateSDK passes mode 0 and ModelLoadRunnable passes mode 1.
 */
package com.valberio.facedetection.core.mlwrappers;

public final class InitErrorNotifier implements Runnable {
    public final FaceAuthenticateSDK.SDKInitializerCallback callback;
    public final Exception error;
    public final int mode;

    public InitErrorNotifier(FaceAuthenticateSDK.SDKInitializerCallback callback, Exception error, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.callback.onError(this.error);
                return;
            default:
                this.callback.onError(this.error);
                return;
        }
    }
}
