package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Taps outside an input merged into one class; kind selects the body. 6 clears the focus of the
 * share-code screen and hides the keyboard when one is present.
 */
public final class FocusDismissAction implements Function0 {
    public final FocusManager focusManager;
    public final SoftwareKeyboardController keyboardController;
    public final int kind;

    public FocusDismissAction(FocusManager focusManager, SoftwareKeyboardController keyboardController, int kind) {
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                FocusManager.Companion.a(this.focusManager);
                if (this.keyboardController != null) {
                    this.keyboardController.hide();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda body " + this.kind);
        }
    }
}
