/*
 * A string callback for the virtual ID activity that starts either a lock or an unlock request on
 * the activity's view model, chosen by kind. Each branch first records the input on the view
 * model. It then creates a fresh random UUID as the request id and passes the input to the
 * matching top-level routine. dispatch is a typed entry point that forwards to invoke.
 */
package in.gov.valberio.pehchaan.home;

import androidx.lifecycle.ViewModelKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LockUnlockInputHandler implements Function1 {
    public final int kind;
    public final VirtualIdActivity target;

    public LockUnlockInputHandler(VirtualIdActivity virtualIdActivity, int i) {
        this.kind = i;
        this.target = virtualIdActivity;
    }

    public final void dispatch(String value) {
        invoke(value);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VirtualIdActivity virtualIdActivity = this.target;
        switch (this.kind) {
            case 0:
                String vid = (String) obj;
                // Kind 0 sets isFirstLaunch and stores the VID as currentUid before lockAadhaar is
                // called, so both fields are already set when the request starts.
                virtualIdActivity.getViewModel().isFirstLaunch = true;
                virtualIdActivity.getViewModel().currentUid = vid;
                StringsKt.trimIndent("\n        isLockingAadhaar=" + virtualIdActivity.getViewModel().isFirstLaunch + "\n        pendingLockVid=" + virtualIdActivity.getViewModel().currentUid + "\n        vid=" + vid + "\n        ");
                MainActivityViewModel viewModel = virtualIdActivity.getViewModel();
                // A new random UUID is made on each call, so repeated submissions carry distinct
                // request ids.
                String requestId = UUID.randomUUID().toString();
                viewModel.getClass();
                LockAadhaarKt.lockAadhaar(viewModel, null, vid, requestId);
                return unit;
            default:
                String raw = (String) obj;
                // Any other kind sets hasPendingAction and keeps the raw input in lastQrPayload,
                // then calls unlockAadhaar with that same input.
                virtualIdActivity.getViewModel().hasPendingAction = true;
                virtualIdActivity.getViewModel().lastQrPayload = raw;
                MainActivityViewModel viewModel2 = virtualIdActivity.getViewModel();
                String requestId2 = UUID.randomUUID().toString();
                viewModel2.getClass();
                UnlockAadhaarRoutineKt.unlockAadhaar(viewModel2, null, raw, requestId2);
                return unit;
        }
    }
}
