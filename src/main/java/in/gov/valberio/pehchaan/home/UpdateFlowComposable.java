/*
 * A composable lambda that forwards eleven captured values to UpdateFlowActivityKt.updateFlowRoot
 * along with the composer. These are six profile strings, two view models, two booleans and the
 * cleanup callbacks. It holds no state of its own, and every call passes the same values in the
 * same order.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateFlowComposable implements Function2 {

    public final String uid;

    public final String name;

    public final String dob;

    public final String gender;

    public final String address;

    public final String phone;

    public final DocumentBasedViewModel documentViewModel;

    public final boolean isEditable;

    public final boolean isVerified;

    public final AadhaarDetailsUpdateViewModel aadhaarViewModel;

    public final CleanupAction callbacks;

    public UpdateFlowComposable(String uid, String name, String dob, String gender, String address, String phone,
                                DocumentBasedViewModel documentViewModel, boolean isEditable, boolean isVerified,
                                AadhaarDetailsUpdateViewModel aadhaarViewModel, CleanupAction callbacks, int flags) {
        this.uid = uid;
        this.name = name;
        this.dob = dob;
        this.gender = gender;
        this.address = address;
        this.phone = phone;
        this.documentViewModel = documentViewModel;
        this.isEditable = isEditable;
        this.isVerified = isVerified;
        this.aadhaarViewModel = aadhaarViewModel;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        // The changed mask is derived from a fixed constant, not from obj2, so the incoming flags
        // play no part in the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1075838977);

        String uid = this.uid;
        String name = this.name;
        String dob = this.dob;
        String gender = this.gender;
        String address = this.address;
        String phone = this.phone;
        DocumentBasedViewModel documentViewModel = this.documentViewModel;
        boolean isEditable = this.isEditable;
        boolean isVerified = this.isVerified;
        AadhaarDetailsUpdateViewModel aadhaarViewModel = this.aadhaarViewModel;
        CleanupAction callbacks = this.callbacks;

        // The argument order must match updateFlowRoot's parameters exactly: isEditable comes
        // before isVerified, and the booleans sit between the two view models.
        UpdateFlowActivityKt.updateFlowRoot(uid, name, dob, gender, address, phone, documentViewModel,
                isEditable, isVerified, aadhaarViewModel, callbacks, composer, changed);

        return Unit.INSTANCE;
    }
}
