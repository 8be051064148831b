/*
 * Immutable ImageData holding one frame's blink flag, bitmap, counts, face rectangle and JSON,
 * with empty defaults.
 */
package com.valberio.facedetection.domain

import android.graphics.Bitmap
import android.graphics.Rect

data class MetaData(
    val isEyeBlinked: Boolean = false,
    val bitmap: Bitmap? = null,
    val framesCount: Int = 0,
    val faceProcessCount: Int = 0,
    val rect: Rect? = null,
    val jsonString: String = "",
) : ImageData()
