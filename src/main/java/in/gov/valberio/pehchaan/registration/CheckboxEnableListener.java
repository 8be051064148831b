/*
 * Ties the face-authentication screen's proceed button to a checkbox: checking it enables the
 * button at full opacity, and unchecking disables it and dims it to half opacity.
 */
package in.gov.valberio.pehchaan.registration;

import android.view.View;
import android.widget.CompoundButton;

import in.gov.valberio.pehchaan.registration.databinding.ActivityFaceAuthBinding;

public final class CheckboxEnableListener implements CompoundButton.OnCheckedChangeListener {
    public final FaceAuthActivity activity;

    public CheckboxEnableListener(FaceAuthActivity faceAuthActivity) {
        this.activity = faceAuthActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        FaceAuthActivity this_apply = this.activity;
        ActivityFaceAuthBinding activityFaceAuthBinding = this_apply.binding;
        View view = activityFaceAuthBinding != null ? activityFaceAuthBinding.proceedButton : null;
        if (view != null) {
            view.setEnabled(z);
        }
        ActivityFaceAuthBinding activityFaceAuthBinding2 = this_apply.binding;
        View view2 = activityFaceAuthBinding2 != null ? activityFaceAuthBinding2.proceedButton : null;
        if (view2 == null) {
            return;
        }
        // Both steps do nothing when the binding is null. Otherwise the alpha follows the same
        // flag as the enabled state, 1.0 when checked and 0.5 when unchecked, so the dimmed look
        // always matches a disabled button.
        view2.setAlpha(z ? 1.0f : 0.5f);
    }
}
