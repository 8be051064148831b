/*
 * Copies the lens focus distance from each completed capture into the preview activity, which uses
 * it in the back-lens distance prompts and liveness rules; the value may be null.
 */
package com.valberio.facedetection

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

class CaptureCallbackImpl(private val activity: FaceAuthPreviewActivity) : CameraCaptureSession.CaptureCallback() {
    override fun onCaptureCompleted(
        session: CameraCaptureSession,
        request: CaptureRequest,
        result: TotalCaptureResult,
    ) {
        val focusDistance = result[CaptureResult.LENS_FOCUS_DISTANCE]
        activity.focusDistance = focusDistance
    }
}
