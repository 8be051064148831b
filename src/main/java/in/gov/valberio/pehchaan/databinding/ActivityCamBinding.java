/*
 * Holds references to the camera screen's views so callers can reach them without repeated
 * lookups. inflate builds the activity_cam layout with no parent and hands its root to bind. bind
 * looks up each child by id once and passes all nine views to the constructor. getRoot returns
 * that root for use as the screen's content.
 */
package in.gov.valberio.pehchaan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;

import in.gov.valberio.pehchaan.R;

/**
 * View binding for the camera screen.
 */
public final class ActivityCamBinding {
    /**
     * Kept private and reached through getRoot. bind casts the inflated root to FrameLayout, so
     * the layout's top element must be a FrameLayout or the cast throws ClassCastException.
     */
    private final FrameLayout rootView;
    public final ImageView imageView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final PreviewView previewView;
    public final FrameLayout graphicOverlay;
    public final ImageView backButton;
    public final ImageView flashButton;
    public final ImageView galleryButton;


    /**
     * Argument order here must match the order of the lookups in bind. Several parameters share a
     * type, so a swap would still compile and silently wire the wrong view to a field.
     */
    public ActivityCamBinding(FrameLayout rootView,
                                     ImageView imageView,
                                     MaterialButton first_button,
                                     MaterialButton second_button,
                                     PreviewView previewView,
                                     FrameLayout graphicOverlay,
                                     ImageView backButton,
                                     ImageView flashButton,
                                     ImageView galleryButton) {
       this.rootView = rootView;
       this.imageView = imageView;
       this.firstButton = first_button;
       this.secondButton = second_button;
       this.previewView = previewView;
       this.graphicOverlay = graphicOverlay;
       this.backButton = backButton;
       this.flashButton = flashButton;
       this.galleryButton = galleryButton;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityCamBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_cam, null, false));
    }

    /**
     * findViewById returns null for an id not present under rootView, and that null is stored in
     * the field as is.
     */
    public static ActivityCamBinding bind(View rootView) {
        return new ActivityCamBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.imageView),
                rootView.findViewById(R.id.first_button),
                rootView.findViewById(R.id.second_button),
                rootView.findViewById(R.id.previewView),
                rootView.findViewById(R.id.graphicOverlay),
                rootView.findViewById(R.id.back_button),
                rootView.findViewById(R.id.flash_button),
                rootView.findViewById(R.id.galleryButton));
    }
}
