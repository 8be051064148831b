/*
 * Wrapper callback that forwards onSuccess and onError unchanged to the listener it holds;
 * ModelLoadRunnable casts its callback to this type to reach that listener directly.
 */
package com.valberio.facedetection.core.mlwrappers;

class FaceAuthenticateSDK$1 implements FaceAuthenticateSDK.SDKInitializerCallback {
    public final FaceAuthenticateSDK.SDKInitializerCallback listener;

    public FaceAuthenticateSDK$1(FaceAuthenticateSDK.SDKInitializerCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        listener.onSuccess();
    }

    @Override
    public void onError(Exception e) {
        listener.onError(e);
    }
}
