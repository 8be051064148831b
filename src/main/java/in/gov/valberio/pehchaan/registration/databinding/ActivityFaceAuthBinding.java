/*
 * Holds the views of the activity_face_auth layout so the face authentication screen can reach
 * them without looking each one up itself. inflate builds the view hierarchy and hands its root to
 * bind. bind looks up each child by id once and passes all of them to the constructor. getRoot
 * returns the outer FrameLayout for the caller to attach. Three of the views are ComposeViews,
 * which show nothing until Compose content is set on them.
 */
package in.gov.valberio.pehchaan.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import in.gov.valberio.pehchaan.registration.R;

/**
 * Views of the face authentication screen (activity_face_auth). Every field is final and set only
 * in the constructor.
 */
public final class ActivityFaceAuthBinding {
  /**
   * This is the layout's outer view, and bind requires it to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a ComposeView, so it stays empty until setContent is called on it.
   */
  @NonNull
  public final ComposeView header;

  @NonNull
  public final ComposeView pillsStepper;

  @NonNull
  public final ComposeView composeDialogHost;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout captureView;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LottieAnimationView resultAnimation;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LottieAnimationView statusAnimation;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final TextView blockedErrorLayout;

  @NonNull
  public final ConstraintLayout pinLayout;

  /**
   * It is bound from the snake_case id checkbox_understand, and the field uses the camelCase form
   * of that id.
   */
  @NonNull
  public final CheckBox checkboxUnderstand;

  @NonNull
  public final ConstraintLayout errorLayout;

  /**
   * It is bound from the id error_msg.
   */
  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final Button button;

  @NonNull
  public final Button proceedButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final LottieAnimationView loaderAnimation;

  @NonNull
  public final FrameLayout loaderOverlay;

  /**
   * The constructor only stores references and performs no lookups or checks, so bind is the
   * normal entry point.
   */
  public ActivityFaceAuthBinding(@NonNull FrameLayout rootView, @NonNull ComposeView header,
      @NonNull ComposeView pillsStepper, @NonNull ComposeView composeDialogHost,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameContainer,
      @NonNull FrameLayout captureView, @NonNull LinearLayout statusView,
      @NonNull ImageView statusIcon, @NonNull TextView statusText,
      @NonNull LinearLayout resultContainer, @NonNull LottieAnimationView animationView,
      @NonNull TextView messageText, @NonNull LottieAnimationView resultAnimation,
      @NonNull TextView resultTitle, @NonNull TextView resultMessage,
      @NonNull LinearLayout resultLayout, @NonNull LottieAnimationView statusAnimation,
      @NonNull TextView statusTitle, @NonNull TextView statusMessage,
      @NonNull TextView blockedErrorLayout, @NonNull ConstraintLayout pinLayout,
      @NonNull CheckBox checkboxUnderstand, @NonNull ConstraintLayout errorLayout,
      @NonNull TextView errorMsg, @NonNull Button button, @NonNull Button proceedButton,
      @NonNull Button retryButton, @NonNull ProgressBar progressView,
      @NonNull LottieAnimationView loader, @NonNull LottieAnimationView loaderAnimation,
      @NonNull FrameLayout loaderOverlay) {
    this.rootView = rootView;
    this.header = header;
    this.pillsStepper = pillsStepper;
    this.composeDialogHost = composeDialogHost;
    this.frameLayout = frameLayout;
    this.frameContainer = frameContainer;
    this.captureView = captureView;
    this.statusView = statusView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.resultContainer = resultContainer;
    this.animationView = animationView;
    this.messageText = messageText;
    this.resultAnimation = resultAnimation;
    this.resultTitle = resultTitle;
    this.resultMessage = resultMessage;
    this.resultLayout = resultLayout;
    this.statusAnimation = statusAnimation;
    this.statusTitle = statusTitle;
    this.statusMessage = statusMessage;
    this.blockedErrorLayout = blockedErrorLayout;
    this.pinLayout = pinLayout;
    this.checkboxUnderstand = checkboxUnderstand;
    this.errorLayout = errorLayout;
    this.errorMsg = errorMsg;
    this.button = button;
    this.proceedButton = proceedButton;
    this.retryButton = retryButton;
    this.progressView = progressView;
    this.loader = loader;
    this.loaderAnimation = loaderAnimation;
    this.loaderOverlay = loaderOverlay;
  }

  @NonNull
  public FrameLayout getRoot() {
    // This is the same view that was passed to bind, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_* attributes, so the caller must set
    // layout params when it adds the root to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so that the call returns the layout's own root rather
    // than the parent. When a parent is given, its LayoutParams are still generated for the root.
    View root = inflater.inflate(R.layout.activity_face_auth, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceAuthBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException unless the layout's root is a FrameLayout. Every id must
    // exist under rootView. findViewById returns null for a missing id, and that null would be
    // stored in a field marked @NonNull.
    return new ActivityFaceAuthBinding((FrameLayout) rootView, rootView.findViewById(R.id.header),
        rootView.findViewById(R.id.pillsStepper), rootView.findViewById(R.id.composeDialogHost),
        rootView.findViewById(R.id.frameLayout), rootView.findViewById(R.id.frameContainer),
        rootView.findViewById(R.id.captureView), rootView.findViewById(R.id.statusView),
        rootView.findViewById(R.id.statusIcon), rootView.findViewById(R.id.statusText),
        rootView.findViewById(R.id.resultContainer), rootView.findViewById(R.id.animationView),
        rootView.findViewById(R.id.messageText), rootView.findViewById(R.id.resultAnimation),
        rootView.findViewById(R.id.resultTitle), rootView.findViewById(R.id.resultMessage),
        rootView.findViewById(R.id.resultLayout), rootView.findViewById(R.id.statusAnimation),
        rootView.findViewById(R.id.statusTitle), rootView.findViewById(R.id.statusMessage),
        rootView.findViewById(R.id.blockedErrorLayout), rootView.findViewById(R.id.pinLayout),
        rootView.findViewById(R.id.checkbox_understand), rootView.findViewById(R.id.errorLayout),
        rootView.findViewById(R.id.error_msg), rootView.findViewById(R.id.button),
        rootView.findViewById(R.id.proceedButton), rootView.findViewById(R.id.retryButton),
        rootView.findViewById(R.id.progressView), rootView.findViewById(R.id.loader),
        rootView.findViewById(R.id.loaderAnimation), rootView.findViewById(R.id.loaderOverlay));
  }
}
