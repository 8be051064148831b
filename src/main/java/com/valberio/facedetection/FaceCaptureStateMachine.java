/*
 * Advances a blink-style liveness sequence each time it is invoked with a pair of eye values, a
 * frame bitmap, a rect, a QR string and a QR byte count. The current stage lives in the static
 * FaceAuthViewModel.instanceCount, alongside a counter on the view model. Open eyes (both above
 * 0.85) move stage 0 to 1, and closed eyes (both below 0.3) move stage 1 to 2. Open eyes again in
 * stages 2 to 4 post a full MetaData and reset stage and counter to zero; other advancing steps
 * post an empty MetaData. When the activity has no view model, nothing changes.
 */
package com.valberio.facedetection;

import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;

import com.valberio.facedetection.domain.MetaData;
import com.valberio.facedetection.viewmodel.FaceAuthViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class FaceCaptureStateMachine implements Function5 {
    public final FaceAuthPreviewActivity activity;

    public FaceCaptureStateMachine(FaceAuthPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // The first value of the pair is read as the left eye and the second as the right; both
        // must be Numbers.
        Pair states = (Pair) p0;
        Bitmap bmp = (Bitmap) p1;
        Rect rect = (Rect) p2;
        String qrString = (String) p3;
        int qrByteCount = (Integer) p4;
        FaceAuthPreviewActivity faceAuthPreviewActivity = activity;
        FaceAuthViewModel faceAuthViewModel = faceAuthPreviewActivity.viewModel;
        if (faceAuthViewModel != null) {
            float leftEyeState = ((Number) states.getFirst()).floatValue();
            float rightEyeState = ((Number) states.getSecond()).floatValue();
            // Static, so the stage is shared by every view model instance rather than held per
            // instance.
            int stage = FaceAuthViewModel.instanceCount;
            MutableLiveData<MetaData> mutableLiveData = faceAuthViewModel.statusLiveData;
            switch (stage) {
                case 0:
                    // Both eyes must pass; one open eye leaves the stage at 0 and posts nothing.
                    if (leftEyeState > 0.85F && rightEyeState > 0.85F) {
                        faceAuthViewModel.counter++;
                        FaceAuthViewModel.instanceCount = 1;
                        mutableLiveData.postValue(new MetaData());
                        break;
                    }
                    break;
                case 1:
                    if (leftEyeState < 0.3F && rightEyeState < 0.3F) {
                        faceAuthViewModel.counter++;
                        FaceAuthViewModel.instanceCount = 2;
                        mutableLiveData.postValue(new MetaData());
                        break;
                    }
                    break;
                case 2:
                case 3:
                case 4:
                    // Example: eyes 0.9 and 0.92 at stage 3 post the completed MetaData carrying
                    // the counter so far, then reset counter and stage to 0.
                    if (leftEyeState > 0.85F && rightEyeState > 0.85F) {
                        mutableLiveData.postValue(new MetaData(true, bmp, faceAuthViewModel.counter, qrByteCount, rect, qrString));
                        faceAuthViewModel.counter = 0;
                        FaceAuthViewModel.instanceCount = 0;
                        break;
                    } else {
                        faceAuthViewModel.counter++;
                        // Stage 4 without open eyes becomes 5, which the default branch on the
                        // next call turns back to 0.
                        FaceAuthViewModel.instanceCount = stage + 1;
                        mutableLiveData.postValue(new MetaData());
                        break;
                    }
                // Reached only for stages outside 0 to 4, such as 5 from the branch above; cases 2
                // to 4 break in both branches, so they never fall through here.
                default:
                    // Unknown stage: start over
                    faceAuthViewModel.counter++;
                    FaceAuthViewModel.instanceCount = 0;
                    mutableLiveData.postValue(new MetaData());
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
