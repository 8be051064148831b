/*
 * Confirm action for an update dialog. Each variant first writes false to the captured dialog
 * state, then calls a view-model fetch method with a request encoded from the captured UID.
 * Variant 0 uses the address-update encoder and fetch, 1 uses fetchSRN with EMAIL_ONLY, 2 uses the
 * HOF address encoder and fetch, and any other value uses fetchSRN with MOBILE_ONLY. Every encoder
 * gets null as its last argument.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import in.gov.valberio.pehchaan.utility.featureflags.FeatureFlagRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionCallback implements Function0 {
    public final int variant;
    public final AadhaarDetailsUpdateViewModel viewModel;
    public final String uid;
    public final MutableState dialogState;

    public ViewModelActionCallback(AadhaarDetailsUpdateViewModel viewModel, String uid, MutableState dialogState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uid = uid;
        this.dialogState = dialogState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.uid;
        AadhaarDetailsUpdateViewModel aadhaarDetailsUpdateViewModel = this.viewModel;
        MutableState mutableState = this.dialogState;
        switch (this.variant) {
            // The dialog is closed before the fetch starts, so the dialog state is already false
            // whatever the request's outcome.
            case 0:
                FeatureFlagRepository featureFlagRepository = UpdateAndTrackNavHostKt.featureFlagRepository;
                mutableState.setValue(Boolean.FALSE);
                aadhaarDetailsUpdateViewModel.getClass();
                aadhaarDetailsUpdateViewModel.fetchSRNForAddressUpdate(AadhaarDetailsUpdateViewModel.encodeAddressUpdateRequest(str, null));
                return unit;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                UpdateType updateType = UpdateType.EMAIL_ONLY;
                aadhaarDetailsUpdateViewModel.getClass();
                // fetchSRN is shared by the email and mobile branches; only the UpdateType passed
                // to encodeUpdateRequest differs.
                aadhaarDetailsUpdateViewModel.fetchSRN(AadhaarDetailsUpdateViewModel.encodeUpdateRequest(str, updateType, null));
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                aadhaarDetailsUpdateViewModel.getClass();
                aadhaarDetailsUpdateViewModel.fetchSRNForHOFAddressUpdate(AadhaarDetailsUpdateViewModel.encodeHofUpdateRequest(str, null));
                return unit;
            default:
                mutableState.setValue(Boolean.FALSE);
                UpdateType updateType2 = UpdateType.MOBILE_ONLY;
                aadhaarDetailsUpdateViewModel.getClass();
                aadhaarDetailsUpdateViewModel.fetchSRN(AadhaarDetailsUpdateViewModel.encodeUpdateRequest(str, updateType2, null));
                return unit;
        }
    }
}
