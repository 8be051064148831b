/*
 * Static holders for one shared MLConnection and its ScreenDetectorLite, both filled by
 * ModelLoadRunnable.
 */
package com.valberio.facedetection.core.mlwrappers;

public class MLConnection {
    public static MLConnection instance;
    public static ScreenDetectorLite detector;
}
