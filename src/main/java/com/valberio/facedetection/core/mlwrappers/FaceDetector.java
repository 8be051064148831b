/*
 * Holds one eagerly created, shared FaceDetector in a static field.
 */
package com.valberio.facedetection.core.mlwrappers;

public final class FaceDetector {
    public static final FaceDetector instance = new FaceDetector();
}
