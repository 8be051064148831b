/*
 * One listener class serves several scanner buttons, chosen by the int given at construction. 0
 * closes the activity, 1 toggles the torch, 2 toggles between 2x and 1x zoom and swaps the zoom
 * icon, 3 opens an image picker, and any other value also closes the activity. The torch and zoom
 * actions read and flip flags kept on the activity, so every listener built for the same activity
 * shares that state.
 */
package in.gov.valberio.pehchaan.scanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.core.CameraControl;

import in.gov.valberio.pehchaan.R;

public final class ScannerClickListener implements View.OnClickListener {
    public final int action;
    public final AadhaarQRScannerActivity activity;

    public ScannerClickListener(AadhaarQRScannerActivity aadhaarQRScannerActivity, int i) {
        this.action = i;
        this.activity = aadhaarQRScannerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        AadhaarQRScannerActivity aadhaarQRScannerActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = AadhaarQRScannerActivity.REQUEST_ID;
                aadhaarQRScannerActivity.finish();
                break;
            case 1:
                // The flag flips only when camera control exists; a click during startup leaves
                // flashOn unchanged and shows a toast instead.
                CameraControl restrictedCameraControl = aadhaarQRScannerActivity.cameraControl;
                if (restrictedCameraControl != null) {
                    // The stored flag is flipped before enableTorch, so the request and the
                    // activity's record agree; flashOn false becomes true and the torch is asked
                    // to turn on.
                    boolean z = !aadhaarQRScannerActivity.flashOn;
                    aadhaarQRScannerActivity.flashOn = z;
                    restrictedCameraControl.enableTorch(z);
                    break;
                } else {
                    Toast.makeText(aadhaarQRScannerActivity, "Camera is still initializing", 0).show();
                    break;
                }
            case 2:
                CameraControl restrictedCameraControl2 = aadhaarQRScannerActivity.cameraControl;
                if (restrictedCameraControl2 != null) {
                    boolean z2 = !aadhaarQRScannerActivity.zoomed;
                    aadhaarQRScannerActivity.zoomed = z2;
                    // Zoom alternates between exactly two ratios: zoomed true asks for 2.0 and
                    // false for 1.0.
                    restrictedCameraControl2.setZoomRatio(z2 ? 2.0f : 1.0f);
                    // The icon follows the new zoomed value: ic_zoom_base while zoomed, ic_zoom
                    // after going back to 1.0.
                    if (aadhaarQRScannerActivity.zoomed) {
                        ImageView imageView = aadhaarQRScannerActivity.zoomIcon;
                        if (imageView == null) {
                            imageView = null;
                        }
                        imageView.setImageResource(R.drawable.ic_zoom_base);
                        break;
                    } else {
                        ImageView imageView2 = aadhaarQRScannerActivity.zoomIcon;
                        if (imageView2 == null) {
                            imageView2 = null;
                        }
                        imageView2.setImageResource(R.drawable.ic_zoom);
                        break;
                    }
                } else {
                    Toast.makeText(aadhaarQRScannerActivity, "Camera is still initializing", 0).show();
                    break;
                }
            case 3:
                aadhaarQRScannerActivity.imagePicker.launch("image/*");
                break;
            default:
                int i2 = AadhaarQRScannerActivity.REQUEST_ID;
                aadhaarQRScannerActivity.finish();
                break;
        }
    }
}
