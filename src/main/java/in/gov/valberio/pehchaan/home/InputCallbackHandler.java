/*
 * Passes text from an input field to the onValueChange callback and sets the shared progressState
 * flag to false for each accepted change. Variant 0 and any variant above 1 forward every string.
 * Variant 1 forwards only strings of at most six characters.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputCallbackHandler implements Function1 {
    public final int variant;
    public final Function1 onValueChange;
    public final MutableState progressState;

    public InputCallbackHandler(int variant, MutableState progressState, Function1 onValueChange) {
        this.variant = variant;
        this.onValueChange = onValueChange;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 onValueChange = this.onValueChange;
        MutableState progressState = this.progressState;
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                // The flag is cleared before forwarding, so the callback already sees it as false.
                progressState.setValue(false);
                onValueChange.invoke(it);
                return unit;
            case 1:
                String num = (String) obj;
                // Longer input is dropped with no state change. For example, typing a seventh
                // digit after "123456" touches neither the callback nor the flag. An empty string
                // passes.
                if (num.length() <= 6) {
                    onValueChange.invoke(num);
                    int i = MobileUpdateActivity.DEFAULT_INDEX;
                    progressState.setValue(false);
                }
                return unit;
            default:
                String date = (String) obj;
                progressState.setValue(false);
                onValueChange.invoke(date);
                return unit;
        }
    }
}
