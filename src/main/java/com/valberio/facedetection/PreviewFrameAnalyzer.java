/*
 * CameraX analyzer that feeds each frame to the activity's face detector processor, which draws
 * onto the preview binding's graphic overlay. While the activity's isBusy flag is set, it first
 * prepares the overlay. It copies the frame size into the overlay, swapping width and height for
 * 90 or 270 degree rotation, and adds a mirror flag. This is done under the overlay's lock, after
 * which it marks the transform dirty and requests a redraw. It then clears isBusy, so this setup
 * runs once each time the flag is raised. An MlKitException from processing is stored as the
 * activity's fclibErrorMsg instead of propagating.
 */
package com.valberio.facedetection;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.SettableImageProxy;

import com.google.mlkit.common.MlKitException;
import com.valberio.facedetection.databinding.ActivityFaceAuthPreviewBinding;
import com.valberio.facedetection.utils.GraphicOverlay;

public final class PreviewFrameAnalyzer implements ImageAnalysis.Analyzer {
    public final FaceAuthPreviewActivity activity;

    public PreviewFrameAnalyzer(FaceAuthPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        // The cast requires CameraX to pass a SettableImageProxy; any other ImageProxy type throws
        // ClassCastException.
        SettableImageProxy image = (SettableImageProxy) imageProxy;
        FaceAuthPreviewActivity faceAuthPreviewActivity = activity;
        if (faceAuthPreviewActivity.isBusy) {
            // In CameraX, lens facing 0 is the front camera, so the overlay is mirrored for it.
            boolean isFlipped = faceAuthPreviewActivity.cameraFacing == 0;
            int rotationDegrees = image.getImageInfo().getRotationDegrees();
            boolean isUpright = rotationDegrees == 0 || rotationDegrees == 180;
            ActivityFaceAuthPreviewBinding activityFaceAuthPreviewBinding = faceAuthPreviewActivity.binding;
            if (activityFaceAuthPreviewBinding != null) {
                GraphicOverlay graphicOverlay = activityFaceAuthPreviewBinding.graphicOverlay;
                // Example: a 640x480 frame rotated 90 degrees gives the overlay a width of 480 and
                // a height of 640.
                int overlayWidth = isUpright ? image.getWidth() : image.getHeight();
                int overlayHeight = isUpright ? image.getHeight() : image.getWidth();
                Object lock = graphicOverlay.lock;
                // The four fields are set together under the overlay's lock, so any reader holding
                // the same lock sees them updated as one.
                synchronized (lock) {
                    graphicOverlay.imageWidth = overlayWidth;
                    graphicOverlay.imageHeight = overlayHeight;
                    graphicOverlay.isFlipped = isFlipped;
                    graphicOverlay.transformDirty = true;
                }
                graphicOverlay.postInvalidate();
            }
            faceAuthPreviewActivity.isBusy = false;
        }
        try {
            MlKitException mlKitException = null;
            faceAuthPreviewActivity.faceDetectorProcessor.processFrame(image, faceAuthPreviewActivity.binding.graphicOverlay);
            if (mlKitException != null) {
                throw mlKitException;
            }
        } catch (MlKitException e) {
            // String.valueOf turns a null message into the text "null" rather than storing null.
            faceAuthPreviewActivity.fclibErrorMsg = String.valueOf(e.getMessage());
        }
    }
}
