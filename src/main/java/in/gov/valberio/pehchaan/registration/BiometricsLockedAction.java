/*
 * Click action that starts the biometrics-unlock work as a coroutine on the given scope. It
 * bundles the context, the input string and the shared result, error, dialog and launcher states
 * into the coroutine block. It also passes lockedState into that block, but reads lockedState
 * itself only to decide whether to launch at all.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BiometricsLockedAction implements Function0 {
    /**
     * The launched block runs in this scope, so cancelling the scope also cancels any unlock work
     * still in progress.
     */
    public final CoroutineScope scope;
    public final MutableState lockedState;
    public final Context context;
    public final String inputValue;
    public final MutableState resultState;
    public final MutableState errorState;
    public final MutableState dialogState;
    public final MutableState launcherState;

    public BiometricsLockedAction(CoroutineScope scope, MutableState lockedState, Context context, String inputValue, MutableState resultState, MutableState errorState, MutableState dialogState, MutableState launcherState) {
        this.scope = scope;
        this.lockedState = lockedState;
        this.context = context;
        this.inputValue = inputValue;
        this.resultState = resultState;
        this.errorState = errorState;
        this.dialogState = dialogState;
        this.launcherState = launcherState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableState mutableState = this.lockedState;
        // Only start the unlock coroutine when one is not already running
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            AadhaarRegistrationFlowKt$BiometricsLockedBottomSheet$2$2$1$1$1 block = new AadhaarRegistrationFlowKt$BiometricsLockedBottomSheet$2$2$1$1$1(this.context, this.inputValue, this.resultState, this.errorState, this.dialogState, this.launcherState, mutableState, null);
            // EmptyCoroutineContext adds nothing to the scope's own context, and
            // CoroutineStart.DEFAULT schedules the block right away. The returned Job is not kept,
            // so this action has no handle to cancel the work.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
        return Unit.INSTANCE;
    }
}
