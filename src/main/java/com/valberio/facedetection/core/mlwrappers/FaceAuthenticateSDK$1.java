package com.valberio.facedetection.core.mlwrappers;

import com.valberio.facedetection.FaceAuthPreviewActivity$initFaceSdk$1;

/**
 * Carries the activity's listener to ModelLoadRunnable, which casts the callback back to this
 * class to reach it.
 */
class FaceAuthenticateSDK$1 implements FaceAuthenticateSDK.SDKInitializerCallback {
    public final FaceAuthPreviewActivity$initFaceSdk$1 listener;

    public FaceAuthenticateSDK$1(FaceAuthPreviewActivity$initFaceSdk$1 listener) {
        this.listener = listener;
    }
}
