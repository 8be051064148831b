/*
 * Wraps an ML Kit face detector in the VisionProcessorBase pipeline and turns its results into
 * callbacks. The constructor stores four callbacks and builds the detector from a component
 * fetched through MlKitContext. When a face list arrives, onSuccess sends the first face's
 * landmark JSON to the completion callback. release stops the processor's executor, marks it
 * paused, cancels its timer and closes the detector.
 */
package com.valberio.facedetection.facedetector;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetectorOptions;
import com.google.mlkit.vision.face.internal.FaceDetectorImpl;
import com.google.mlkit.vision.face.internal.zzc;
import com.google.mlkit.vision.face.internal.zzh;
import com.valberio.facedetection.utils.FaceExtensionsKt;
import com.valberio.facedetection.utils.VisionProcessorBase;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public class FaceDetectorProcessor extends VisionProcessorBase<List<? extends Face>> {

    public final FaceDetectorImpl detector;
    public int detectionCount;
    public final Function3 faceCallback;
    public final Function1 errorCallback;
    public final Function5 frameCallback;
    public boolean isLowLight;
    public final Function1 completeCallback;
    public boolean isTooBright;

    /**
     * Of the four callbacks, only completeCallback is invoked in this class. The detector is built
     * once here and kept until release closes it.
     */
    public FaceDetectorProcessor(Context context, Function3 faceCallback, Function1 errorCallback, Function5 frameCallback, Function1 completeCallback) {
        super(context);

        this.faceCallback = faceCallback;
        this.errorCallback = errorCallback;
        this.frameCallback = frameCallback;
        this.completeCallback = completeCallback;
        FaceDetectorOptions options = new FaceDetectorOptions(2, 2);

        zzc faceComponent = (zzc) MlKitContext.getInstance().get(zzc.class);

        this.detector = new FaceDetectorImpl((zzh) faceComponent.a.b(options), faceComponent.b, options);
    }

    /**
     * Hands the landmarks of the first face, as faceToJson writes them, to the completion
     * callback. A result without faces calls nothing.
     */
    public final void onSuccess(List<? extends Face> faces) {
        if (!faces.isEmpty()) {
            this.completeCallback.invoke(FaceExtensionsKt.faceToJson(faces.get(0)));
        }
    }

    /**
     * Shutdown lets tasks already submitted run but rejects new ones. The detector is closed last,
     * after the executor, the pause flag and the timer have been dealt with.
     */
    public final void release() {
        ExecutorService executorService = this.executor;
        executorService.shutdown();
        this.paused = true;
        this.timer.cancel();
        this.detector.close();
    }
}
