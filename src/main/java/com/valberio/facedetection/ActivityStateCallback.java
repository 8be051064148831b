/*
 * Single Function1 callback that acts on one FaceAuthPreviewActivity, with its behaviour picked by
 * the integer mode given at construction. Modes 0 and 1 each launch a coroutine in the activity's
 * lifecycle scope on the main dispatcher. Mode 0 runs ObserveStatesCoroutine with a MetaData
 * result, and mode 1 runs StartCameraCoroutine with a Boolean. Any other mode stores a
 * ProcessCameraProvider on the activity and then calls setupCamera. The argument's expected type
 * depends on the mode, so a mismatched mode and value fail with ClassCastException.
 */
package com.valberio.facedetection;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.valberio.facedetection.domain.MetaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.CoroutineStart;

public final class ActivityStateCallback implements Function1 {
    public final FaceAuthPreviewActivity activity;
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the camera provider path.
     */
    public final int mode;

    public ActivityStateCallback(FaceAuthPreviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        FaceAuthPreviewActivity previewActivity = activity;
        switch (this.mode) {
            case 0:
                MetaData result = (MetaData) value;
                int i = FaceAuthPreviewActivity.NO_ERROR_CODE;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(previewActivity);
                DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
                // Launching in the activity's lifecycle scope ties the coroutine to that
                // lifecycle; invoke returns Unit at once without waiting for the coroutine to run.
                BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new ObserveStatesCoroutine(previewActivity, result).run();
                    return Unit.INSTANCE;
                });
                return unit;
            case 1:
                // The value must be a non-null Boolean, since booleanValue is called on it inside
                // the coroutine.
                Boolean isQrDetected = (Boolean) value;
                int i2 = FaceAuthPreviewActivity.NO_ERROR_CODE;
                LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(previewActivity);
                DefaultScheduler defaultScheduler2 = DefaultScheduler.INSTANCE;
                BuildersKt.launch(lifecycleScope2, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new StartCameraCoroutine(previewActivity, isQrDetected.booleanValue()).run();
                    return Unit.INSTANCE;
                });
                return unit;
            default:
                ProcessCameraProvider provider = (ProcessCameraProvider) value;
                // The provider is assigned before setupCamera is called, so the field is already
                // set when that method runs.
                previewActivity.cameraProvider = provider;
                previewActivity.setupCamera();
                return unit;
        }
    }
}
