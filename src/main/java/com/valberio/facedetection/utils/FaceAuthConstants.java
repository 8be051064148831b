/*
 * Guide circle radius: screen width over 2.5, so 1080 pixels give 432.
 */
package com.valberio.facedetection.utils;

import android.content.res.Resources;

public abstract class FaceAuthConstants {

    public static final float guideRadius = ((float) Resources.getSystem().getDisplayMetrics().widthPixels) / 2.5f;
}
