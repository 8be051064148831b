/*
 * Records the latest face state: each call wraps its second and third arguments, both Booleans, in
 * a new Pair and assigns it to the activity's faceState, replacing the previous pair.
 */
package com.valberio.facedetection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LivenessPairUpdater implements Function3 {
    public final FaceAuthPreviewActivity activity;

    public LivenessPairUpdater(FaceAuthPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments must be a Float and two Booleans, in that order; other types throw
        // ClassCastException.
        float p0Value = ((Float) p0).floatValue();
        boolean p1Value = ((Boolean) p1).booleanValue();
        boolean p2Value = ((Boolean) p2).booleanValue();
        int i = FaceAuthPreviewActivity.NO_ERROR_CODE;
        FaceAuthPreviewActivity previewActivity = activity;
        // The second argument becomes the pair's first value and the third becomes its second.
        Pair<Boolean, Boolean> newState = new Pair<>(Boolean.valueOf(p1Value), Boolean.valueOf(p2Value));
        previewActivity.faceState = newState;
        return Unit.INSTANCE;
    }
}
