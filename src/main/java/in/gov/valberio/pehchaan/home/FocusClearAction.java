/*
 * Clears focus-related UI state. invoke sets visibleState to false, calls FocusManager.a on the
 * focus manager, and then calls a() on the keyboard controller when one is present. taskIndex
 * selects a branch, but both branches run the same steps in the same order.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusClearAction implements Function0 {
    public final int taskIndex;
    public final FocusManager focusManager;
    /**
     * May be null. When it is not null it must be a DelegatingSoftwareKeyboardController, because
     * invoke casts it to that type.
     */
    public final SoftwareKeyboardController keyboardController;
    public final MutableState visibleState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        FocusManager focusManager = this.focusManager;
        MutableState mutableState = this.visibleState;
        switch (this.taskIndex) {
            case 0:
                int i = DocumentBasedUpdate.NO_FLAGS;
                // The state is set before the focus and keyboard calls, so it is already false if
                // either of those calls throws.
                mutableState.setValue(Boolean.FALSE);
                FocusManager.a(focusManager);
                if (softwareKeyboardController != null) {
                    ((DelegatingSoftwareKeyboardController) softwareKeyboardController).a();
                }
                return unit;
            default:
                int i2 = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                FocusManager.a(focusManager);
                if (softwareKeyboardController != null) {
                    ((DelegatingSoftwareKeyboardController) softwareKeyboardController).a();
                }
                return unit;
        }
    }

    public FocusClearAction(FocusManager focusManager2, SoftwareKeyboardController softwareKeyboardController, MutableState mutableState, int i) {
        this.taskIndex = i;
        this.focusManager = focusManager2;
        this.keyboardController = softwareKeyboardController;
        this.visibleState = mutableState;
    }
}
