/*
 * Zero-argument callback that sets the shared MutableState to FALSE and puts the view model's HOF
 * validation state back to Idle.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HofRetryAction implements Function0 {
    public final int caseIndex;
    public final AadhaarDetailsUpdateViewModel viewModel;
    public final MutableState dialogState;

    public HofRetryAction(AadhaarDetailsUpdateViewModel viewModel, MutableState dialogState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HofValidateState.Idle idle = HofValidateState.Idle.INSTANCE;
        AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel = this.viewModel;
        MutableState mutableState = this.dialogState;
        // Both branches run the same two steps, so the caseIndex given to the constructor does not
        // change the behaviour.
        switch (this.caseIndex) {
            case 0:
                int flags = HOFFlowActivity.DEFAULT_CODE;
                // Setting Idle replaces whatever result the validation state held, so a later read
                // sees Idle until something sets it again.
                mutableState.setValue(Boolean.FALSE);
                aadhaarDetailsUpdateViewModel.getHofValidateState().setValue(idle);
                return unit;
            default:
                int flags2 = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(Boolean.FALSE);
                aadhaarDetailsUpdateViewModel.getHofValidateState().setValue(idle);
                return unit;
        }
    }
}
