/*
 * A no-argument callback whose type number picks an action on the face-authentication activity.
 * Type 0 builds and returns the activity's view model from the activity and its lifecycle scope.
 * Every other type acts on the screen or its result and returns Unit: it relaunches the camera
 * preview, finishes with or without a result code, or clears the busy state and loader before
 * opening the lock screen or finishing.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;

import in.gov.valberio.pehchaan.registration.databinding.ActivityFaceAuthBinding;
import in.gov.valberio.pehchaan.utility.extensions.ShowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FaceAuthFunction implements Function0 {
    public final int type;
    public final FaceAuthActivity activity;

    public FaceAuthFunction(FaceAuthActivity faceAuthActivity, int i) {
        this.type = i;
        this.activity = faceAuthActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FaceAuthActivity this_activityViewModels = this.activity;
        switch (this.type) {
            case 0: {
                return new FaceAuthViewModel(this_activityViewModels, LifecycleOwnerKt.getLifecycleScope(this_activityViewModels));
            }
            case 1: {
                ActivityFaceAuthBinding binding = this_activityViewModels.binding;
                if (binding != null) {
                    FrameLayout frameLayout = binding.frameContainer;
                    if (frameLayout != null) {
                        ShowKt.hideView(frameLayout);
                    }
                }
                this_activityViewModels.launchPreview();
                return unit;
            }
            case 2: {
                // An empty Intent is set as the result data together with code 731 before
                // finishing, so the caller receives that code.
                this_activityViewModels.setResult(731, new Intent());
                this_activityViewModels.finish();
                return unit;
            }
            case 3:
                this_activityViewModels.finish();
                return unit;
            case 4: {
                // The busy flag and loader overlay are cleared before the lock screen opens. The
                // uid travels as the "uid" extra, and the lock screen's result comes back to the
                // activity under its requestCode.
                this_activityViewModels.setBusy(false);
                ActivityFaceAuthBinding binding = this_activityViewModels.binding;
                if (binding != null) {
                    binding.loaderOverlay.setVisibility(8);
                }
                Intent intent = new Intent(this_activityViewModels, LockActivity.class);
                String str = this_activityViewModels.uid;
                intent.putExtra("uid", str);
                this_activityViewModels.startActivityForResult(intent, this_activityViewModels.requestCode);
                return unit;
            }
            default: {
                this_activityViewModels.setBusy(false);
                ActivityFaceAuthBinding binding = this_activityViewModels.binding;
                if (binding != null) {
                    View view2 = binding.loaderOverlay;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                }
                this_activityViewModels.finish();
                return unit;
            }
        }
    }
}
