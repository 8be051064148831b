/*
 * Focus helper for Compose screens. It calls FocusRequester.a on the stored requester, then calls
 * b on the keyboard controller if one was supplied. kind changes only the return value: kind 0
 * returns null when no controller exists, while the other kinds always return Unit.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusKeyboardAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    /**
     * Must be non-null, since every branch passes it to FocusRequester.a before anything else
     * runs.
     */
    public final FocusRequester focusRequester;
    public final int kind;

    public FocusKeyboardAction(FocusRequester focusRequester, SoftwareKeyboardController keyboardController, int kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
        this.keyboardController = keyboardController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FocusRequester.a(this.focusRequester);
                SoftwareKeyboardController controller = this.keyboardController;
                Unit unit = null;
                // The controller may be absent. When present, it is cast to
                // DelegatingSoftwareKeyboardController, so any other implementation throws
                // ClassCastException.
                if (controller != null) {
                    ((DelegatingSoftwareKeyboardController)controller).b();
                    unit = Unit.INSTANCE;
                }
                // Null here means no controller step ran; Unit means it did.
                return unit;
            case 1:
                FocusRequester.a(this.focusRequester);
                SoftwareKeyboardController controller2 = this.keyboardController;
                if (controller2 != null) {
                    ((DelegatingSoftwareKeyboardController)controller2).b();
                }
                return Unit.INSTANCE;
            default:
                FocusRequester.a(this.focusRequester);
                SoftwareKeyboardController controller3 = this.keyboardController;
                if (controller3 != null) {
                    ((DelegatingSoftwareKeyboardController)controller3).b();
                }
                return Unit.INSTANCE;
        }
    }

}
