/*
 * Handles clicks on the scan screen's controls, with kind choosing the action. Kind 0 toggles the
 * torch by flipping the activity's isScanning flag and rebinding the camera. Kind 1 cancels the
 * scan. Any other value opens the system image picker. All three act on the captured
 * ScanCodeActivity and its camera fields.
 */
package in.gov.valberio.pehchaan;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.lifecycle.LifecycleCamera;

public final class ScanToolbarClickListener implements View.OnClickListener {
    public final ScanCodeActivity activity;
    public final int kind;

    public ScanToolbarClickListener(ScanCodeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScanCodeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Flipped before rebinding so the camera receives the new value; it is flipped
                // back if rebinding throws once the camera provider is ready. Before that, the
                // flipped value stays: CameraBindTask turns the torch to it when it binds.
                activity.isScanning ^= true;
                try {
                    ProcessCameraProvider cameraProvider = activity.cameraProvider;
                    if (cameraProvider == null)
                        cameraProvider = null;

                    CameraSelector cameraSelector = activity.cameraSelector;
                    Preview preview = activity.preview;
                    if (preview == null)
                        preview = null;

                    ImageAnalysis imageAnalysis = activity.imageAnalysis;
                    if (imageAnalysis == null)
                        imageAnalysis = null;

                    // повторная привязка камеры и переключение по флагу
                    (activity.lifecycleCamera = (LifecycleCamera) cameraProvider.bindToLifecycle(activity, cameraSelector, preview, imageAnalysis)).getCameraControl().enableTorch(activity.isScanning);
                } catch (Exception exception) {
                    // The message is read, but nothing is shown to the user; the failure only
                    // drives the flag rollback below.
                    exception.getLocalizedMessage();
                    if (activity.cameraProvider != null) {
                        activity.isScanning ^= true;
                    }
                }
                break;
            }
            case 1: {
                int noResult = ScanCodeActivity.NO_RESULT;
                Intent intent = new Intent();
                intent.putExtra("barcode_result", "");
                // Result code 0 is Activity.RESULT_CANCELED, and the caller still gets a
                // barcode_result extra set to the empty string.
                activity.setResult(0, intent);
                activity.finish();
                break;
            }
            default: {
                int noResult = ScanCodeActivity.NO_RESULT;
                // The picked image comes back through the activity's onActivityResult with request
                // code 101.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 101);
                break;
            }
        }
    }
}
