/*
 * Closes a camera image proxy when a Play services Task completes, whether the task succeeded,
 * failed or was cancelled.
 */
package com.valberio.facedetection.utils;

import androidx.camera.core.SettableImageProxy;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ImageProxyCloser implements OnCompleteListener {
    public final int mode;
    public final SettableImageProxy imageProxy;

    public ImageProxyCloser(SettableImageProxy imageProxy, int mode) {
        this.mode = mode;
        this.imageProxy = imageProxy;
    }

    @Override
    public final void onComplete(Task task) {
        // Both branches close the proxy, so every mode value behaves the same.
        switch (this.mode) {
            case 0:
                this.imageProxy.close();
                break;
            default:
                this.imageProxy.close();
                break;
        }
    }
}
