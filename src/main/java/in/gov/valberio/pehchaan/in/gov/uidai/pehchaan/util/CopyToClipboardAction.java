/*
 * Wraps a copyOtp call as a no-argument Compose callback, capturing the clipboard manager,
 * coroutine scope, copied-flag state and snackbar host that copyOtp needs.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CopyToClipboardAction implements Function0<Unit> {
    /**
     * Both switch branches make the identical copyOtp call, so kind does not change behaviour and
     * any int is accepted.
     */
    public final int kind;
    public final ClipboardManager clipboardManager;
    public final CoroutineScope scope;
    public final MutableState copiedState;
    public final SnackbarHostState snackbarHostState;

    public CopyToClipboardAction(ClipboardManager clipboardManager, CoroutineScope scope, MutableState copiedState, SnackbarHostState snackbarHostState, int kind) {
        this.kind = kind;
        this.clipboardManager = clipboardManager;
        this.scope = scope;
        this.copiedState = copiedState;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                // All four captured references are passed through unchanged on every invoke, so
                // repeated taps reuse the same scope, state and snackbar host. Unit is returned
                // regardless of what copyOtp does.
                MainInfoScreenComponentsKt.copyOtp(this.clipboardManager, this.scope, this.copiedState, this.snackbarHostState);
                return Unit.INSTANCE;
            default:
                MainInfoScreenComponentsKt.copyOtp(this.clipboardManager, this.scope, this.copiedState, this.snackbarHostState);
                return Unit.INSTANCE;
        }
    }
}
