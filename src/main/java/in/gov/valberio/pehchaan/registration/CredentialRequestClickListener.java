/*
 * On click, hides the PIN entry, shows the progress view and starts a credential request in the
 * view model's coroutine scope. The request carries the activity's uid, the PIN captured when this
 * listener was built, and a new transaction id.
 */
package in.gov.valberio.pehchaan.registration;

import android.view.View;

import in.gov.valberio.pehchaan.registration.databinding.ActivityFaceAuthBinding;
import in.gov.valberio.pehchaan.utility.extensions.ShowKt;

import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CredentialRequestClickListener implements View.OnClickListener {
    public final FaceAuthActivity activity;
    public final String pin;

    public CredentialRequestClickListener(FaceAuthActivity faceAuthActivity, String str) {
        this.activity = faceAuthActivity;
        this.pin = str;
    }

    @Override
    public final void onClick(View view) {
        FaceAuthActivity this_apply = this.activity;
        ActivityFaceAuthBinding activityFaceAuthBinding = this_apply.binding;
        if (activityFaceAuthBinding != null) {
            ShowKt.hideView(activityFaceAuthBinding.pinLayout);
        }
        ActivityFaceAuthBinding activityFaceAuthBinding2 = this_apply.binding;
        if (activityFaceAuthBinding2 != null) {
            activityFaceAuthBinding2.progressView.setVisibility(0);
        }
        // A new random UUID overwrites the activity's txnId before the request is built, so each
        // click gets its own transaction id and the activity holds the latest one.
        this_apply.txnId = UUID.randomUUID().toString();
        FaceAuthViewModel viewModel = this_apply.getViewModel();
        String str = this_apply.uid;
        String str2 = this_apply.txnId;
        FaceAuthViewModel$sendCredentialRequest$1 request = new FaceAuthViewModel$sendCredentialRequest$1(viewModel, str, this.pin, str2,
                null);
        // The coroutine starts with the default start mode, so this handler returns at once while
        // the request runs in the scope.
        BuildersKt.launch(viewModel.lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, request);
    }
}
