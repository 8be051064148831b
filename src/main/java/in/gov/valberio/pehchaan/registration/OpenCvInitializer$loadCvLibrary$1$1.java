/*
 * OpenCV loader callback that maps a load status to one of two callbacks: the failure callback for
 * any nonzero status and the success callback for zero.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import org.opencv.android.BaseLoaderCallback;

public final class OpenCvInitializer$loadCvLibrary$1$1 extends BaseLoaderCallback {
    public final Function0 failureCallback;
    public final Function0 successCallback;

    /**
     * The constructor takes the failure callback first and the success callback second, so callers
     * must pass them in that order.
     */
    public OpenCvInitializer$loadCvLibrary$1$1(Function0 function0, Function0 function02, Context context) {
        this.failureCallback = function0;
        this.successCallback = function02;
        this.a = context;
    }

    // Status 0 means the library loaded successfully
    public final void b(int i) {
        if (i != 0) {
            this.failureCallback.invoke();
        } else {
            this.successCallback.invoke();
        }
    }
}
