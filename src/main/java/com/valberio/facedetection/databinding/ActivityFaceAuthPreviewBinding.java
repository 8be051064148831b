/*
 * Inflates the face capture layout and looks up its views by id, holding them in final fields for
 * the screen's code. Both inflate methods lead to bind, which casts the root to LinearLayout and
 * passes each findViewById result straight to the constructor. getRoot returns that root layout.
 */
package com.valberio.facedetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;

import com.valberio.facedetection.R;
import com.valberio.facedetection.utils.GraphicOverlay;

/**
 * Views of the capture screen (activity_face_auth_preview). Every field is final and set only in
 * the constructor.
 */
public final class ActivityFaceAuthPreviewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element has to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * header and pillstepper are ComposeViews, so their content is supplied through Compose, not by
   * the layout.
   */
  @NonNull
  public final ComposeView header;

  @NonNull
  public final ComposeView pillstepper;

  @NonNull
  public final PreviewView previewViewFront;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToggleButton facingSwitch;

  @NonNull
  public final TextView tvAppInfo;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvAuaDetails;

  /**
   * The constructor takes views in the order bind passes them, so adding a view means changing
   * both.
   */
  public ActivityFaceAuthPreviewBinding(@NonNull LinearLayout rootView, @NonNull ComposeView header,
      @NonNull ComposeView pillstepper, @NonNull PreviewView previewViewFront,
      @NonNull GraphicOverlay graphicOverlay, @NonNull ProgressBar progressBar,
      @NonNull ToggleButton facingSwitch, @NonNull TextView tvAppInfo, @NonNull TextView tvTxnId,
      @NonNull TextView tvDateTime, @NonNull TextView tvAuaDetails) {
    this.rootView = rootView;
    this.header = header;
    this.pillstepper = pillstepper;
    this.previewViewFront = previewViewFront;
    this.graphicOverlay = graphicOverlay;
    this.progressBar = progressBar;
    this.facingSwitch = facingSwitch;
    this.tvAppInfo = tvAppInfo;
    this.tvTxnId = tvTxnId;
    this.tvDateTime = tvDateTime;
    this.tvAuaDetails = tvAuaDetails;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout parameters are then not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens in the next step, so layout parameters
    // are still generated from parent whenever one is given.
    View root = inflater.inflate(R.layout.activity_face_auth_preview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthPreviewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if rootView is another type. Each id lookup searches
    // rootView and all of its descendants.
    return new ActivityFaceAuthPreviewBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.header), rootView.findViewById(R.id.pillstepper),
        rootView.findViewById(R.id.preview_view_front), rootView.findViewById(R.id.graphic_overlay),
        rootView.findViewById(R.id.progressBar), rootView.findViewById(R.id.facing_switch),
        rootView.findViewById(R.id.tv_app_info), rootView.findViewById(R.id.tv_txn_Id),
        rootView.findViewById(R.id.tv_date_time), rootView.findViewById(R.id.tv_aua_details));
  }
}
