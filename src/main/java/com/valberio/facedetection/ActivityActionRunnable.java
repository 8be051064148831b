/*
 * A Runnable bound to one FaceAuthPreviewActivity and an action id; on run it performs one of
 * three actions on that activity. Action 0 sets result 101 with the "ComingFromBackground" extra
 * and finishes, and any id other than 0 or 1 sets result 102 with the "Timeout" extra and
 * finishes. Action 1 builds CameraX preview, capture and analysis use cases, stores them and a new
 * FaceDetectorProcessor in the activity's fields, and binds them to the activity's lifecycle.
 * Binding errors are not thrown; their message is kept in the activity's fclibErrorMsg.
 */
package com.valberio.facedetection;

import android.content.Intent;

import androidx.camera.camera2.interop.Camera2Interop;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;
import androidx.camera.core.resolutionselector.ResolutionSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.valberio.facedetection.databinding.ActivityFaceAuthPreviewBinding;
import com.valberio.facedetection.facedetector.FaceDetectorProcessor;

import kotlin.Unit;

public final class ActivityActionRunnable implements Runnable {
    /**
     * Chooses the branch in run: 0, 1, or anything else.
     */
    public final int actionId;
    public final FaceAuthPreviewActivity activity;

    /**
     * The activity comes first and the action id second, the reverse of the field order.
     */
    public ActivityActionRunnable(FaceAuthPreviewActivity faceAuthPreviewActivity, int i) {
        this.actionId = i;
        this.activity = faceAuthPreviewActivity;
    }

    // 0: finish after going to background, 1: bind the camera use cases, otherwise: finish on timeout
    @Override
    public final void run() {
        final FaceAuthPreviewActivity faceAuthPreviewActivity = this.activity;
        switch (this.actionId) {
            case 0:
                // reading the field forces FaceAuthPreviewActivity's class initialization
                int i = FaceAuthPreviewActivity.NO_ERROR_CODE;
                // The result is set before finish() so that it goes back to the caller together
                // with the finishing activity.
                Intent intent = new Intent();
                intent.putExtra("ComingFromBackground", true);
                faceAuthPreviewActivity.setResult(101, intent);
                faceAuthPreviewActivity.finish();
                return;
            case 1:
                int i2 = FaceAuthPreviewActivity.NO_ERROR_CODE;
                Preview.Builder builder = new Preview.Builder();
                ResolutionSelector.Builder builder2 = new ResolutionSelector.Builder();
                // Asks for a 4:3 output and lets CameraX fall back to the closest available size
                // when the camera has none. The analysis use case below uses the same strategy.
                builder2.setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
                ResolutionSelector resolutionSelector = builder2.build();
                builder.setResolutionSelector(resolutionSelector);
                final Preview preview = builder.build();
                ImageCapture.Builder builder3 = new ImageCapture.Builder();
                // The Camera2Interop extender must wrap builder3 before build() is called, so that
                // the session capture callback is part of the built ImageCapture.
                CaptureCallbackImpl captureCallback = new CaptureCallbackImpl(faceAuthPreviewActivity);
                new Camera2Interop.Extender<>(builder3).setSessionCaptureCallback(captureCallback);
                faceAuthPreviewActivity.imageCapture = builder3.build();
                // The final callback ignores its landmark argument and returns Unit.INSTANCE, the
                // value a Kotlin function returning Unit has to give back.
                faceAuthPreviewActivity.faceDetectorProcessor = new FaceDetectorProcessor(faceAuthPreviewActivity, new LivenessPairUpdater(faceAuthPreviewActivity), new ActivityStateCallback(faceAuthPreviewActivity, 1), new FaceCaptureStateMachine(faceAuthPreviewActivity), landmarkJson -> Unit.INSTANCE);
                faceAuthPreviewActivity.isBusy = true;
                ImageAnalysis.Builder builder4 = new ImageAnalysis.Builder();
                ResolutionSelector.Builder builder5 = new ResolutionSelector.Builder();
                builder5.setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY);
                ResolutionSelector resolutionSelector2 = builder5.build();
                builder4.setResolutionSelector(resolutionSelector2);
                // When a frame arrives while the analyzer is still busy, older waiting frames are
                // dropped and only the newest is kept, so frames never pile up.
                builder4.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
                // build() throws if the output options conflict.
                ImageAnalysis imageAnalysis = builder4.build();
                faceAuthPreviewActivity.imageAnalysis = imageAnalysis;
                // The analyzer runs on the activity's main executor, which means on the main
                // thread; slow analysis therefore delays other main-thread work.
                imageAnalysis.setAnalyzer(faceAuthPreviewActivity.getMainExecutor(), new PreviewFrameAnalyzer(faceAuthPreviewActivity));
                try {
                    ProcessCameraProvider processCameraProvider2 = faceAuthPreviewActivity.cameraProvider;
                    if (processCameraProvider2 != null) {
                        // Clearing earlier bindings first means that running this action again
                        // replaces the use cases rather than adding to them.
                        processCameraProvider2.unbindAll();
                    }
                    ProcessCameraProvider processCameraProvider3 = faceAuthPreviewActivity.cameraProvider;
                    if (processCameraProvider3 != null) {
                        // If cameraProvider is null nothing is bound, but the code still goes on
                        // to set the surface provider.
                        processCameraProvider3.bindToLifecycle(faceAuthPreviewActivity, faceAuthPreviewActivity.cameraSelector, preview, faceAuthPreviewActivity.imageCapture, faceAuthPreviewActivity.imageAnalysis);
                    }
                    ActivityFaceAuthPreviewBinding activityFaceAuthPreviewBinding = faceAuthPreviewActivity.binding;
                    // With a null binding the preview gets a null surface provider, so its frames
                    // have nowhere to be drawn.
                    preview.setSurfaceProvider(activityFaceAuthPreviewBinding != null ? activityFaceAuthPreviewBinding.previewViewFront.getSurfaceProvider() : null);
                    return;
                } catch (Exception e) {
                    // String.valueOf turns a null message into the text "null", so this path never
                    // stores null in fclibErrorMsg.
                    String valueOf = String.valueOf(e.getMessage());
                    faceAuthPreviewActivity.fclibErrorMsg = valueOf;
                    return;
                }
            default:
                int i3 = FaceAuthPreviewActivity.NO_ERROR_CODE;
                Intent intent2 = new Intent();
                intent2.putExtra("Timeout", true);
                // The default branch handles every id other than 0 and 1; for example, id 2 gives
                // result code 102 with "Timeout" set to true.
                faceAuthPreviewActivity.setResult(102, intent2);
                faceAuthPreviewActivity.finish();
                return;
        }
    }
}
