/*
 * Provides zero-argument callbacks that write a Boolean into one MutableState, with the value
 * chosen by the kind given at construction. Kinds 3, 10, 11 and 12 set true, and kind 6 flips the
 * current value. Every other kind, including values outside 0 to 16, sets false. Each call returns
 * Unit.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    /**
     * Fixed at construction. Many kinds behave identically, so only the value written tells them
     * apart.
     */
    public final int kind;

    public final MutableState state;

    public BooleanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean boo;
        MutableState showDatePicker = state;
        switch (kind) {
            case 0:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 1:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 2:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 3:
                boo = Boolean.TRUE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 4:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 5:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 6:
                // Reads the current value and writes its negation, so the state must already hold
                // a non-null Boolean. A null or non-Boolean value throws before anything is
                // written. Example: false becomes true, and a second call restores false.
                showDatePicker.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 7:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 8:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 9:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 10:
                boo = Boolean.TRUE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 11:
                boo = Boolean.TRUE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 12:
                boo = Boolean.TRUE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 13:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 14:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 15:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            case 16:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
            // Any kind not listed, such as -1 or 17, lands here and writes false, like most listed
            // cases.
            default:
                boo = Boolean.FALSE;
                showDatePicker.setValue(boo);
                return Unit.INSTANCE;
        }
    }
}
