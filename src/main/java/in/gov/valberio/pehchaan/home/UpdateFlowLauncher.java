/*
 * Runs exactly one of three actions when invoked, then returns Unit. If showSnackbar is set, it
 * launches a coroutine in scope that works on the snackbar host state. Otherwise isDirect decides
 * between setting the shared state flag to true and starting UpdateFlowActivity with the user's
 * details as extras. showSnackbar is checked first, so it wins even when isDirect is also true.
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

public final class UpdateFlowLauncher implements Function0 {
    public final Context context;
    public final MutableState state;
    public final SnackbarHostState snackbarHostState;
    public final String mobile;
    public final String name;
    public final String email;
    public final CoroutineScope scope;
    public final String minorFlag;
    public final boolean showSnackbar;
    public final String uid;
    public final boolean isDirect;

    public UpdateFlowLauncher(Context context, SnackbarHostState snackbarHostState, MutableState state, String uid, String mobile, String name, String email, String minorFlag, CoroutineScope scope, boolean showSnackbar, boolean isDirect) {
        this.showSnackbar = showSnackbar;
        this.scope = scope;
        this.isDirect = isDirect;
        this.context = context;
        this.snackbarHostState = snackbarHostState;
        this.state = state;
        this.uid = uid;
        this.mobile = mobile;
        this.name = name;
        this.email = email;
        this.minorFlag = minorFlag;
    }


    @Override
    public final Object invoke() {
                if (showSnackbar) {
                    UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$3$1$1 showMessage =
                            new UpdateAndTrackNavHostKt$AadhaarUpdateContent$2$gridItems$1$3$1$1(
                                    this.snackbarHostState,
                                    null
                            );
                    // The coroutine runs in the caller's scope with no added context and the
                    // default start mode, so invoke returns without waiting for it.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, showMessage);
                } else {
                    if (isDirect) {
                        // On this path only the shared state changes; no activity is started.
                        UpdateAndTrackNavHostKt.setFlag(this.state, true);
                    } else {
                        Context context = this.context;
                        Intent intent = new Intent(context, UpdateFlowActivity.class);
                        // FLOW_TYPE is always email here, while UID, MOBILE, NAME and EMAIL are
                        // passed exactly as held, including nulls.
                        intent.putExtra("FLOW_TYPE", "email");
                        intent.putExtra("UID", uid);
                        intent.putExtra("MOBILE", mobile);
                        intent.putExtra("NAME", name);
                        intent.putExtra("EMAIL", email);
                        // isMinor is true exactly when minorFlag equals No, compared
                        // case-sensitively; minorFlag must be non-null, or equals throws
                        // NullPointerException.
                        intent.putExtra("isMinor", minorFlag.equals("No"));
                        context.startActivity(intent);
                    }
                }
        return Unit.INSTANCE;
    }
}
