// Stand-in for com.google.mlkit.vision.face.Face (ML Kit face detection), with the app's minified
// field names: a is the bounding box; c the right eye's and d the left eye's open probability (0..1,
// -1 when not classified); e is the left eye's probability again, the field the app range-checks
// before it reads d; g is the head's Euler Y angle (yaw) in degrees.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.List;

public class Face {
    public final Rect a;
    public final float c;
    public final float d;
    public final float e;
    public final float g;
    private final List<FaceLandmark> landmarks;

    public Face(Rect boundingBox, float rightEyeOpen, float leftEyeOpen, float headEulerY, List<FaceLandmark> landmarks) {
        this.a = boundingBox;
        this.c = rightEyeOpen;
        this.d = leftEyeOpen;
        this.e = leftEyeOpen;
        this.g = headEulerY;
        this.landmarks = landmarks;
    }

    public FaceLandmark getLandmark(int type) {
        for (FaceLandmark landmark : landmarks) {
            if (landmark.type == type) {
                return landmark;
            }
        }
        return null;
    }
}
