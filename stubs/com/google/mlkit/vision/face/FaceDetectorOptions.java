// Stand-in for com.google.mlkit.vision.face.FaceDetectorOptions (ML Kit face detection, not served by
// any registry). The app builds it with its minified two-value constructor: the landmark mode and
// the classification mode (2 = all landmarks, 2 = all classifications).
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_ALL = 2;

    public final int landmarkMode;
    public final int classificationMode;

    public FaceDetectorOptions(int landmarkMode, int classificationMode) {
        this.landmarkMode = landmarkMode;
        this.classificationMode = classificationMode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FaceDetectorOptions && ((FaceDetectorOptions) o).landmarkMode == landmarkMode
                && ((FaceDetectorOptions) o).classificationMode == classificationMode;
    }

    @Override
    public int hashCode() {
        return landmarkMode * 31 + classificationMode;
    }
}
