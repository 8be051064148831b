/*
 * Holds two mutable ints, width and height, and no other logic.
 */
package com.valberio.facedetection.utils;

public final class FrameMetadata$Builder {

    public int width;
    public int height;
}
