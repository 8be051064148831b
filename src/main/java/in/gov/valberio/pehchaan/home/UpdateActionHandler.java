/*
 * Starts one of five update requests chosen by taskIndex. Indices 0 to 3 set the MutableState held
 * in state to true when offline. When online, they encode number through an
 * AadhaarDetailsUpdateViewModel helper and pass it to the matching fetch call: head-of-family
 * address, address, EMAIL_ONLY or MOBILE_ONLY. Any other index needs state to be a String and
 * fetches head-of-family request details only when online.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class UpdateActionHandler implements Function0 {
    public final int taskIndex;
    public final boolean isOnline;
    public final AadhaarDetailsUpdateViewModel viewModel;
    public final String number;
    /**
     * Holds a MutableState for indices 0 to 3 and a String for any other index. A mismatch makes
     * the casts in invoke fail.
     */
    public final Object state;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String number = this.number;
        Object stateValue = this.state;
        AadhaarDetailsUpdateViewModel viewModel = this.viewModel;
        boolean isOnline = this.isOnline;
        switch (this.taskIndex) {
            case 0:
                if (!isOnline) {
                    MutableState showState = (MutableState) stateValue;
                    FeatureFlagRepository repository = UpdateAndTrackNavHostKt.featureFlagRepository;
                    showState.setValue(Boolean.TRUE);
                } else {
                    // Each encoder receives null as its last argument, and the online path never
                    // touches the state.
                    viewModel.fetchSRNForHOFAddressUpdate(AadhaarDetailsUpdateViewModel.encodeHofUpdateRequest(number, null));
                }
                return unit;
            case 1:
                if (!isOnline) {
                    ((MutableState) stateValue).setValue(Boolean.TRUE);
                } else {
                    viewModel.fetchSRNForAddressUpdate(AadhaarDetailsUpdateViewModel.encodeAddressUpdateRequest(number, null));
                }
                return unit;
            case 2:
                if (!isOnline) {
                    ((MutableState) stateValue).setValue(Boolean.TRUE);
                } else {
                    UpdateType type = UpdateType.EMAIL_ONLY;
                    viewModel.fetchSRN(AadhaarDetailsUpdateViewModel.encodeUpdateRequest(number, type, null));
                }
                return unit;
            case 3:
                if (!isOnline) {
                    ((MutableState) stateValue).setValue(Boolean.TRUE);
                } else {
                    UpdateType type = UpdateType.MOBILE_ONLY;
                    viewModel.fetchSRN(AadhaarDetailsUpdateViewModel.encodeUpdateRequest(number, type, null));
                }
                return unit;
            default:
                // When offline, this index does nothing, while indices 0 to 3 set their state to
                // true.
                if (isOnline) {
                    viewModel.fetchHofRequestDetails(number, (String) stateValue);
                }
                return unit;
        }
    }

    public UpdateActionHandler(boolean z, AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel, String str, Object obj, int i) {
        this.taskIndex = i;
        this.isOnline = z;
        this.viewModel = aadhaarDetailsUpdateViewModel;
        this.number = str;
        this.state = obj;
    }
}
