/*
 * Starts model loading for the shared instance on a new background thread, passing both keys and
 * the listener wrapped in FaceAuthenticateSDK$1. If starting fails, for example because instance
 * is null and getClass throws, the listener's onError is posted to the main thread instead.
 */
package com.valberio.facedetection.core.mlwrappers;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class FaceAuthenticateSDK {

    public static FaceAuthenticateSDK instance;

    public Application application;
    /**
     * Set to true on the main thread by ModelLoadRunnable, just before the success callback runs.
     */
    public static boolean initialized = false;

    public interface SDKInitializerCallback {
        void onSuccess();

        void onError(Exception e);
    }

    public static void initialize(String dfhashKey, String tflitePathKey, SDKInitializerCallback listener) {
        try {
            FaceAuthenticateSDK sdk = instance;
            FaceAuthenticateSDK$1 callback = new FaceAuthenticateSDK$1(listener);
            sdk.getClass();
            new Thread(new ModelLoadRunnable(sdk, dfhashKey, tflitePathKey, callback)).start();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new InitErrorNotifier(listener, e, 0));
        }
    }
}
