/*
 * A one-argument callback that takes a detection result. It hands the result, with a stored
 * overlay, processor and bitmap, to updateDetectionOverlay on a background coroutine. invoke
 * returns Unit at once; the update runs later on the IO dispatcher.
 */
package com.valberio.facedetection.utils;

import android.graphics.Bitmap;

import com.google.mlkit.vision.face.Face;
import com.valberio.facedetection.facedetector.FaceDetectorProcessor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ProcessingLauncher implements Function1 {
    public final GraphicOverlay overlay;
    public final VisionProcessorBase processor;
    public final Bitmap bitmap;

    public ProcessingLauncher(GraphicOverlay overlay, VisionProcessorBase processor, Bitmap bitmap) {
        this.overlay = overlay;
        this.processor = processor;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object task) {
        DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;
        // Each call creates its own scope on the IO dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            // task must be a List<Face> and processor a FaceDetectorProcessor. The list cast is
            // unchecked, but a wrong processor type throws ClassCastException inside the
            // coroutine.
            DetectionOverlayUpdateKt.updateDetectionOverlay(this.overlay, (FaceDetectorProcessor) this.processor, (List<Face>) task, this.bitmap);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
