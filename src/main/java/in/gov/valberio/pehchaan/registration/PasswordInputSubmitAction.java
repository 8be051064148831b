/*
 * Submit handler for the PIN or password screen. It checks a validity flag captured when it was
 * built, then either passes the typed text on or hands all the state over to handleInvalidSubmit.
 * It reads and writes Compose MutableState holders shared with the screen, so any change made here
 * causes that screen to redraw.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PasswordInputSubmitAction implements Function0 {
    public final int variant;
    /**
     * $valid is fixed at construction, so a new instance is needed whenever validity changes.
     * $valid_attempts is the text written into $errorMessage on success.
     */
    public final boolean $valid;
    public final String $valid_attempts;
    public final Function1 $onSubmit;
    public final MutableState $showError;
    public final MutableState $errorMessage;
    public final MutableState $input;
    public final PinScreenModeB $mode;
    public final MutableState $attempts;
    public final MutableState $retryCount;
    public final MutableState $visible;

    public PasswordInputSubmitAction(boolean z, String str, Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PinScreenModeB pinScreenModeB, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.variant = i;
        this.$valid = z;
        this.$valid_attempts = str;
        this.$onSubmit = function1;
        this.$showError = mutableState;
        this.$errorMessage = mutableState2;
        this.$input = mutableState3;
        this.$mode = pinScreenModeB;
        this.$attempts = mutableState4;
        this.$retryCount = mutableState5;
        this.$visible = mutableState6;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    if (this.$valid) {
                        // On success the error is hidden and the message is reset before $onSubmit
                        // sees the input. $input is cleared only afterwards, so the callback gets
                        // the text as typed; clearing it first would pass "" instead.
                        this.$showError.setValue(Boolean.FALSE);
                        this.$errorMessage.setValue(this.$valid_attempts);
                        this.$onSubmit.invoke((String) this.$input.getValue());
                        this.$input.setValue("");
                    } else {
                        // On failure this method changes no state itself. The mode, the callback
                        // and all six state holders go to handleInvalidSubmit.
                        PinScreenModeB pinScreenModeB = this.$mode;
                        PasswordInputScreenBKt.handleInvalidSubmit(pinScreenModeB, this.$onSubmit, this.$input, this.$attempts, this.$showError, this.$retryCount, this.$errorMessage, this.$visible);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    if (this.$valid) {
                        this.$showError.setValue(Boolean.FALSE);
                        this.$errorMessage.setValue(this.$valid_attempts);
                        this.$onSubmit.invoke((String) this.$input.getValue());
                        this.$input.setValue("");
                    } else {
                        PinScreenModeB pinScreenModeB = this.$mode;
                        PasswordInputScreenBKt.handleInvalidSubmit(pinScreenModeB, this.$onSubmit, this.$input, this.$attempts, this.$showError, this.$retryCount, this.$errorMessage, this.$visible);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
