/*
 * Holds twelve actions of the registration activity in one class, selected by actionId, each
 * acting on the single activity passed in. Most branches hide a sheet or dialog, turn loading off
 * or open another screen. Ids 0 and 10 start a biometrics-status fetch or an authentication retry
 * with a fresh transaction id. Id 1 builds the view model bound to the activity's lifecycle scope,
 * and id 2 loads the face model. Every branch returns Unit except id 1, which returns the new
 * RegistrationViewModel.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Intent;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.lifecycle.LifecycleOwnerKt;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RegistrationActivityAction implements Function0 {

    public final int actionId;
    public final RegistrationActivity activity;

    public RegistrationActivityAction(RegistrationActivity registrationActivity, int i) {
        this.actionId = i;
        this.activity = registrationActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        RegistrationActivity registrationActivity = this.activity;
        switch (this.actionId) {
            case 0:
                RegistrationActivity.setDialogVisible(registrationActivity, false);
                // The status is fetched only if it has not been loaded yet; when it already has
                // been, closing the dialog is the whole action.
                if (!((Boolean) ((SnapshotMutableStateImpl) registrationActivity.bioMetricsStatusLoaded).getValue()).booleanValue()) {
                    registrationActivity.showLoader();
                    // The new transaction id is stored on the activity before the fetch, so the
                    // activity and the request carry the same id.
                    registrationActivity.transactionId = UUID.randomUUID().toString();
                    RegistrationViewModel registrationViewModel = registrationActivity.getViewModel();
                    String str = registrationActivity.uid;
                    String str2 = registrationActivity.transactionId;
                    BuildersKt.launch(registrationViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationViewModel$fetchBioMetricsStatus$1(registrationViewModel, str, str2 == null ? null : str2, null));
                }
                break;
            case 1:
                // Acts as a factory: the view model gets the activity and its lifecycle scope, so
                // its coroutines are cancelled when that lifecycle is destroyed.
                return new RegistrationViewModel(registrationActivity, LifecycleOwnerKt.getLifecycleScope(registrationActivity));
            case 2:
                try {
                    // Any exception from loading the model is caught and dropped, so the activity
                    // carries on without the model.
                    new FaceNetLite().loadModel(registrationActivity);
                    break;
                } catch (Exception unused) {
                    break;
                }
            case 3:
                // -1 is Activity.RESULT_OK, set for the caller before the activity closes.
                registrationActivity.setResult(-1);
                registrationActivity.finish();
                break;
            case 4:
                RegistrationActivity.setLoading(registrationActivity, false);
                break;
            case 5:
                ((SnapshotMutableStateImpl) registrationActivity.isBottomSheetVisible).setValue(Boolean.FALSE);
                break;
            case 6:
                registrationActivity.setBioMetricsSheetVisible(false);
                break;
            case 7:
                registrationActivity.startActivity(new Intent(registrationActivity, AboutAadhaarActivity.class));
                break;
            case 8:
                // Prefers the uid entered in the view model and falls back to the activity's uid
                // when none was entered.
                String str3 = registrationActivity.getViewModel().enteredUid;
                if (str3 == null) {
                    str3 = registrationActivity.uid;
                }
                registrationActivity.setBioMetricsSheetVisible(false);
                Intent intent = new Intent(registrationActivity, LockActivity.class);
                intent.putExtra("uid", str3);
                // Opens LockActivity through the activity's result launcher, with the chosen uid
                // as the uid extra.
                registrationActivity.lockLauncher.launch(intent);
                break;
            case 9:
                ((SnapshotMutableStateImpl) registrationActivity.isRetrySheetVisible).setValue(Boolean.FALSE);
                break;
            case 10:
                ((SnapshotMutableStateImpl) registrationActivity.isRetrySheetVisible).setValue(Boolean.FALSE);
                // The retry hides its sheet and resets the view model, then picks the uid with the
                // same fallback as id 8, shows the loader and retries with a fresh transaction id.
                registrationActivity.getViewModel().resetState();
                String str4 = registrationActivity.getViewModel().enteredUid;
                if (str4 == null) {
                    str4 = registrationActivity.uid;
                }
                registrationActivity.showLoader();
                String transactionId = UUID.randomUUID().toString();
                registrationActivity.transactionId = transactionId;
                registrationActivity.retryAuthentication(str4, transactionId != null ? transactionId : null, str4, true);
                break;
            default:
                ((SnapshotMutableStateImpl) registrationActivity.isInfoDialogVisible).setValue(Boolean.FALSE);
                break;
        }
        return unit;
    }
}
