/*
 * Function0 callback that calls reset on whatever the activity's minimumFocusDistance method
 * returns, then returns Unit.
 */
package com.valberio.facedetection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelResetCallback implements Function0 {
    public final FaceAuthPreviewActivity activity;

    public ViewModelResetCallback(FaceAuthPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.minimumFocusDistance().reset();
        return Unit.INSTANCE;
    }
}
