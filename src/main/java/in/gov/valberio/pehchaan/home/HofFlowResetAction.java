/*
 * A no-argument callback bound to a HOFFlowActivity, whose integer branch is fixed at construction
 * and picks one action when invoked. The actions are: prepare the FaceNetLite input buffer, clear
 * the face-authentication result, clear the payment state, finish the activity, or clear the
 * result and relaunch face authentication. Every branch returns Unit, so callers only get side
 * effects.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HofFlowResetAction implements Function0 {
    public final int branch;
    public final HOFFlowActivity activity;

    public HofFlowResetAction(HOFFlowActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        HOFFlowActivity activity = this.activity;
        switch (this.branch) {
            case 0:
                int defaultCode = HOFFlowActivity.DEFAULT_CODE;
                // Any exception while preparing the FaceNetLite buffer is swallowed, so this
                // branch never fails its caller.
                try {
                    new FaceNetLite().initializeInputBuffer(activity);
                } catch (Exception e) {
                    // Failures here are ignored.
                }
                return unit;
            case 1:
                MutableState mutableState = activity.faceAuthResultState;
                FaceAuthResult faceAuthResult = FaceAuthResult.NONE;
                // The cast assumes faceAuthResultState is Compose's snapshot-backed state; setting
                // NONE there recomposes whatever reads the result.
                SnapshotMutableStateImpl snapshotMutableStateImpl = (SnapshotMutableStateImpl) mutableState;
                snapshotMutableStateImpl.setValue(faceAuthResult);
                return unit;
            case 2:
                PaymentActivityViewModel paymentActivityViewModel = activity.paymentViewModel;
                if (paymentActivityViewModel == null) {
                    paymentActivityViewModel = null;
                }
                paymentActivityViewModel.paymentState.setValue(null);
                return unit;
            case 3:
                activity.finish();
                return unit;
            case 4:
                FaceAuthResult resetResult = FaceAuthResult.NONE;
                // The result goes back to NONE before launchFaceAuth is called, so the retry
                // starts from a cleared result rather than the previous outcome.
                SnapshotMutableStateImpl resultState = (SnapshotMutableStateImpl) activity.faceAuthResultState;
                resultState.setValue(resetResult);
                HOFFlowActivity.launchFaceAuth(activity);
                return unit;
            case 5:
                activity.finish();
                return unit;
            case 6:
                activity.finish();
                return unit;
            case 7:
                activity.finish();
                return unit;
            // Branches 3, 5, 6 and 7, and any other value, all just finish the activity.
            default:
                activity.finish();
                return unit;
        }
    }
}
