/*
 * Background job that creates the shared ScreenDetectorLite at most once and reports the outcome
 * on the main thread. Under a lock on MLConnection.class, it builds the detector only while
 * MLConnection.instance is null, so later runs reuse the first detector. On success it sets
 * FaceAuthenticateSDK.initialized and then calls the listener's onSuccess. On failure it posts an
 * InitErrorNotifier that calls the listener's onError.
 */
package com.valberio.facedetection.core.mlwrappers;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class ModelLoadRunnable implements Runnable {
    public final FaceAuthenticateSDK.SDKInitializerCallback callback;
    public final String dfhashKey;
    public final String tflitePathKey;
    public final FaceAuthenticateSDK sdk;

    /**
     * Arguments arrive as dfhashKey then tflitePathKey and are passed to ScreenDetectorLite in
     * that same order.
     */
    public ModelLoadRunnable(FaceAuthenticateSDK sdk, String dfhashKey, String tflitePathKey, FaceAuthenticateSDK.SDKInitializerCallback callback) {
        this.sdk = sdk;
        this.dfhashKey = dfhashKey;
        this.tflitePathKey = tflitePathKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String dfhashKey = this.dfhashKey;
        String tflitePathKey = this.tflitePathKey;
        FaceAuthenticateSDK.SDKInitializerCallback initializerCallback = this.callback;
        FaceAuthenticateSDK sdk = this.sdk;
        sdk.getClass();
        try {
            Application application = sdk.application;
            synchronized (MLConnection.class) {
            // instance is set before the detector is built and cleared again if building fails, so
            // a failed load leaves a later run free to try again.
            if (MLConnection.instance == null) {
                MLConnection.instance = new MLConnection();
                try {
                    MLConnection.detector = new ScreenDetectorLite(application, dfhashKey, tflitePathKey);
                } catch (Exception e) {
                    MLConnection.instance = null;
                    // The cause is not attached, so the listener's onError sees only this message.
                    throw new Exception("screen detector is not loaded");
                }
            }
            }
            // The cast requires the callback to be a FaceAuthenticateSDK$1, as
            // FaceAuthenticateSDK.initialize supplies, and unwraps its listener for the posted
            // call.
            FaceAuthenticateSDK$1 sdkCallback = (FaceAuthenticateSDK$1) initializerCallback;
            sdkCallback.getClass();
            // initialized is set on the main thread right before onSuccess, so the listener sees
            // it already true.
            new Handler(Looper.getMainLooper()).post(() -> {
                synchronized (FaceAuthenticateSDK.class) {
                    FaceAuthenticateSDK.initialized = true;
                }
                sdkCallback.listener.onSuccess();
            });
        } catch (Exception e) {
            FaceAuthenticateSDK$1 sdkCallback = (FaceAuthenticateSDK$1) initializerCallback;
            sdkCallback.getClass();
            new Handler(Looper.getMainLooper()).post(new InitErrorNotifier(sdkCallback.listener, e, 1));
        }
    }
}
