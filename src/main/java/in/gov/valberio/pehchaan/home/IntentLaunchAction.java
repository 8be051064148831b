/*
 * Click handler that picks one of three outcomes in priority order. If showSnackbar is set, it
 * launches a coroutine in the captured scope with the snackbar host. Otherwise, if showDialog is
 * set, it flips the dialog state to true. Otherwise it starts UpdateFlowActivity with the mobile
 * flow extras. A true showSnackbar wins even when showDialog is also true.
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

public final class IntentLaunchAction implements Function0 {
    public final boolean showSnackbar;
    public final CoroutineScope scope;
    public final boolean showDialog;
    public final Context context;
    public final SnackbarHostState snackbarHostState;
    public final MutableState dialogState;
    public final String uid;
    public final String mobile;
    public final String name;
    public final String adultStatus;

    public IntentLaunchAction(Context context, SnackbarHostState snackbarHostState, MutableState dialogState, String uid, String mobile, String name, String adultStatus, CoroutineScope scope, boolean showSnackbar, boolean showDialog) {
        this.showSnackbar = showSnackbar;
        this.scope = scope;
        this.showDialog = showDialog;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.dialogState = dialogState;
        this.uid = uid;
        this.mobile = mobile;
        this.name = name;
        this.adultStatus = adultStatus;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.showSnackbar) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$1$1$1(this.snackbarHostState, null));
        } else if (this.showDialog) {
            UpdateAndTrackNavHostKt.setFlag(this.dialogState, true);
        } else {
            // Open the mobile number update flow
            Context launchContext = this.context;
            // The captured context both builds the explicit Intent and starts it, so it must be
            // able to launch activities.
            Intent intent = new Intent(launchContext, UpdateFlowActivity.class);
            intent.putExtra("FLOW_TYPE", "mobile");
            intent.putExtra("UID", this.uid);
            intent.putExtra("MOBILE", this.mobile);
            intent.putExtra("NAME", this.name);
            // isMinor is true only when adultStatus equals "No" exactly; any other value,
            // including a different letter case, gives false. A null adultStatus throws
            // NullPointerException here.
            intent.putExtra("isMinor", this.adultStatus.equals("No"));
            launchContext.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
