// Stand-in for com.google.mlkit.vision.face.FaceLandmark (ML Kit face detection). The app reads the
// position through its minified field b.
package com.google.mlkit.vision.face;

import android.graphics.PointF;

public class FaceLandmark {
    public static final int MOUTH_BOTTOM = 0;
    public static final int LEFT_EYE = 4;
    public static final int MOUTH_LEFT = 5;
    public static final int NOSE_BASE = 6;
    public static final int RIGHT_EYE = 10;
    public static final int MOUTH_RIGHT = 11;

    final int type;
    /** Position in the upright image, in pixels. */
    public final PointF b;

    public FaceLandmark(int type, PointF position) {
        this.type = type;
        this.b = position;
    }
}
