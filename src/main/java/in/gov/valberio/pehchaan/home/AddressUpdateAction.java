package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Continue button of the address update guide. Variant 0: with the current mobile already verified
 * the SRN of the address update is asked for at once; otherwise verificationState opens the OTP
 * sheet, whose confirm action asks for it.
 */
public final class AddressUpdateAction implements Function0<Unit> {
    public final boolean mobileVerified;
    public final AadhaarDetailsUpdateViewModel viewModel;
    public final String uid;
    public final MutableState verificationState;
    public final int variant;

    public AddressUpdateAction(boolean mobileVerified, AadhaarDetailsUpdateViewModel viewModel, String uid, MutableState verificationState, int variant) {
        this.mobileVerified = mobileVerified;
        this.viewModel = viewModel;
        this.uid = uid;
        this.verificationState = verificationState;
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        if (this.variant != 0) {
            throw new IllegalStateException("no address update action " + this.variant);
        }
        if (this.mobileVerified) {
            new ViewModelActionCallback(this.viewModel, this.uid, this.verificationState, 0).invoke();
        } else {
            this.verificationState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
