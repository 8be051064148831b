/*
 * One click handler shared by several buttons, where the type number given at construction picks
 * both the action and what the target object is. Type 0 hides the error and PIN layouts and shows
 * guidance again. Type 1 runs a retry that spends one of the activity's remaining attempts. Any
 * other type forwards the click to the guidance fragment's proceed handler. The target must be a
 * FaceAuthActivity for types 0 and 1 and a GuidanceFragment otherwise, or the cast fails.
 */
package in.gov.valberio.pehchaan.registration;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import in.gov.valberio.analyticsmod.AnalyticsEvent;
import in.gov.valberio.analyticsmod.MixpanelAnalyticsService;
import in.gov.valberio.pehchaan.registration.databinding.ActivityFaceAuthBinding;
import in.gov.valberio.pehchaan.utility.extensions.ShowKt;

public final class FaceAuthClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FaceAuthClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                FaceAuthActivity this_apply = (FaceAuthActivity) this.target;
                ActivityFaceAuthBinding activityFaceAuthBinding = this_apply.binding;
                if (activityFaceAuthBinding != null) {
                    ConstraintLayout constraintLayout = activityFaceAuthBinding.errorLayout;
                    if (constraintLayout != null) {
                        ShowKt.hideView(constraintLayout);
                    }
                }
                ActivityFaceAuthBinding activityFaceAuthBinding2 = this_apply.binding;
                if (activityFaceAuthBinding2 != null) {
                    ConstraintLayout constraintLayout2 = activityFaceAuthBinding2.pinLayout;
                    if (constraintLayout2 != null) {
                        ShowKt.hideView(constraintLayout2);
                    }
                }
                this_apply.showGuidance();
                return;
            }
            case 1: {
                FaceAuthActivity this_with = (FaceAuthActivity) this.target;
                ActivityFaceAuthBinding activityFaceAuthBinding3 = this_with.binding;
                if (activityFaceAuthBinding3 != null) {
                    ShowKt.hideView(activityFaceAuthBinding3.errorLayout);
                }
                ActivityFaceAuthBinding activityFaceAuthBinding4 = this_with.binding;
                if (activityFaceAuthBinding4 != null) {
                    ShowKt.hideView(activityFaceAuthBinding4.retryButton);
                }
                MixpanelAnalyticsService mixpanelAnalyticsService = this_with.analyticsService;
                // The retry event records the attempt count as it was before this click is
                // counted.
                mixpanelAnalyticsService.enqueue(new AnalyticsEvent.RetryPress(String.valueOf(this_with.maxAttempts)));
                // When attempts remain, one is used, the retry button is disabled to block
                // repeated taps, and the progress view shows while guidance restarts. With zero
                // left, none of this runs.
                if (this_with.maxAttempts > 0) {
                    this_with.maxAttempts--;
                    ActivityFaceAuthBinding activityFaceAuthBinding5 = this_with.binding;
                    if (activityFaceAuthBinding5 != null) {
                        activityFaceAuthBinding5.retryButton.setEnabled(false);
                    }
                    ActivityFaceAuthBinding activityFaceAuthBinding6 = this_with.binding;
                    if (activityFaceAuthBinding6 != null) {
                        activityFaceAuthBinding6.progressView.setVisibility(0);
                    }
                    this_with.showGuidance();
                }
                // Checked after the decrement, so the click that uses the last attempt also
                // relabels and disables the button. For example, with maxAttempts 1 the count
                // drops to 0 and both blocks run. A negative count matches neither branch.
                if (this_with.maxAttempts == 0) {
                    ActivityFaceAuthBinding activityFaceAuthBinding7 = this_with.binding;
                    if (activityFaceAuthBinding7 != null) {
                        activityFaceAuthBinding7.retryButton.setText(this_with.getString(R.string.no_attempts_left));
                    }
                    ActivityFaceAuthBinding activityFaceAuthBinding8 = this_with.binding;
                    if (activityFaceAuthBinding8 != null) {
                        activityFaceAuthBinding8.retryButton.setEnabled(false);
                    }
                }
                return;
            }
            default:
                GuidanceFragment.onProceedClicked$lambda$0((GuidanceFragment) this.target, view);
                return;
        }
    }
}
