/*
 * A no-argument callback whose action is chosen by the kind given at construction. Kind 0 copies
 * the VID held in the shared state to the system clipboard and shows a short toast. Any other kind
 * resets the state to false and then runs a VirtualIdActionHandler. What target and state hold
 * depends on kind, so the objects passed in must match the branch that will run.
 */
package in.gov.valberio.pehchaan.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CopyOrDismissHandler implements Function0 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    public CopyOrDismissHandler(Object obj, MutableState mutableState, int i) {
        this.kind = i;
        this.target = obj;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // These casts assume the state currently holds a VidUiState.Success; any other
                // value throws ClassCastException.
                MainActivityViewModel.VidUiState.Success success = (MainActivityViewModel.VidUiState.Success) ((MainActivityViewModel.VidUiState) this.state.getValue());
                Context context = (Context) this.target;
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                ClipData newPlainText = ClipData.newPlainText("VID", success.getVid());
                clipboardManager.setPrimaryClip(newPlainText);
                Toast.makeText(context, "Copied", 0).show();
                return Unit.INSTANCE;
            default:
                // The flag is cleared before the follow-up action runs, so that action already
                // sees it as false.
                this.state.setValue(Boolean.FALSE);
                ((VirtualIdActionHandler) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
