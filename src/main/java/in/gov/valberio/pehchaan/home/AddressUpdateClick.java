/*
 * Handles a click on the address update entry by choosing one of three outcomes in a fixed
 * priority. When isBlocked is set, it launches a coroutine on the given scope with the snackbar
 * host state. Otherwise, when showSnackbar is set, it raises the dialog flag through setFlag.
 * Otherwise it starts UpdateFlowActivity for the address flow with the profile values. Every input
 * is captured once in the constructor, so a click acts on the values current when the handler was
 * built, not when it fires.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.content.Intent;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddressUpdateClick implements Function0 {
    public final String address;
    public final String currentAddressJson;
    /**
     * Compose state that setFlag sets to true when the showSnackbar branch runs.
     */
    public final MutableState dialogState;
    public final String email;

    public final boolean isBlocked;
    public final String minor;
    public final boolean showSnackbar;

    public final SnackbarHostState snackbarHostState;

    public final Context context;
    public final String mobile;
    public final String name;
    public final CoroutineScope scope;
    public final String uid;

    public AddressUpdateClick(boolean isBlocked, CoroutineScope coroutineScope, boolean showSnackbar, Context context, SnackbarHostState snackbarHostState, MutableState mutableState, String uid, String mobile, String name, String address, String email, String minor, String currentAddressJson) {
        this.isBlocked = isBlocked;
        this.scope = coroutineScope;
        this.showSnackbar = showSnackbar;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.dialogState = mutableState;
        this.uid = uid;
        this.mobile = mobile;
        this.name = name;
        this.address = address;
        this.email = email;
        this.minor = minor;
        this.currentAddressJson = currentAddressJson;
    }

    @Override
    public final Object invoke() {
        // isBlocked is tested first, so it wins when both flags are set: isBlocked=true and
        // showSnackbar=true only launches the coroutine.
        if (this.isBlocked) {
            // The coroutine gets the snackbar host state and a null continuation; invoke returns
            // at once without waiting for it to finish.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$2$1$1(this.snackbarHostState, null));
        } else if (this.showSnackbar) {
            UpdateAndTrackNavHostKt.setFlag(this.dialogState, true);
        } else {
            Intent intent = new Intent(this.context, UpdateFlowActivity.class);
            // FLOW_TYPE tells UpdateFlowActivity which update flow to run; the extras that follow
            // carry the captured profile values.
            intent.putExtra("FLOW_TYPE", "address");
            intent.putExtra("UID", this.uid);
            intent.putExtra("MOBILE", this.mobile);
            intent.putExtra("NAME", this.name);
            intent.putExtra("ADDRESS", this.address);
            intent.putExtra("EMAIL", this.email);
            intent.putExtra("isMinor", this.minor.equals("No"));
            intent.putExtra("CURRENT_ADDRESS_JSON", this.currentAddressJson);
            this.context.startActivity(intent);
        }
        // Function0 requires a return value, so Unit is returned; callers get nothing from it.
        return Unit.INSTANCE;
    }
}
