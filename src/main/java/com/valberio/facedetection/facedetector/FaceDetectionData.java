/*
 * Holds one static face area, overwritten by FaceGraphic.draw whenever it draws a face.
 */
package com.valberio.facedetection.facedetector;

public abstract class FaceDetectionData {

    public static float faceArea;
}
