package in.gov.valberio.pehchaan.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for the camera screen.
 */
public final class ActivityCamBinding {
    public final ImageView imageView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final PreviewView previewView;


    public ActivityCamBinding(ImageView imageView,
                                     MaterialButton first_button,
                                     MaterialButton second_button,
                                     PreviewView previewView,
                                     FrameLayout graphicOverlay) {
       this.imageView = imageView;
       this.firstButton = first_button;
       this.secondButton = second_button;
       this.previewView = previewView;
    }
}
