/*
 * Packs many small click actions into one class: the variant chosen at construction picks which
 * update invoke applies to the one MutableState it holds. Variants 0 to 3 write a KeyboardMode.
 * Variant 16 flips a Boolean, and variants 27 and up write a fixed Boolean. Every other variant
 * from 4 to 26 steps an integer forward or backward with wrap-around. The state type is not
 * checked, so each variant must be paired with a state of the matching type, or the casts in
 * invoke throw ClassCastException.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyboardStateAction implements Function0 {
    /**
     * Picks the switch branch in invoke. It is final, so one instance always performs the same
     * update.
     */
    public final int variant;
    /**
     * Shared with whoever built the action. Depending on the variant it holds a KeyboardMode, a
     * Number or a Boolean, and writes here are seen by every reader of that state.
     */
    public final MutableState $mode;

    public KeyboardStateAction(MutableState mutableState, int i) {
        this.variant = i;
        this.$mode = mutableState;
    }

    // Each variant is one state update; counters wrap around within 1..4.
    @Override
    public final Object invoke() {
        // Upper bound of the counter range: incrementing from 4 yields 1.
        int i = 4;
        // Lower bound of the counter range: decrementing from 1 yields 4.
        int i2 = 1;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$mode;
        switch (this.variant) {
            // Variants 0 and 3 both set ALPHA, so instances built with either have the same
            // effect.
            case 0:
                mutableState.setValue(KeyboardMode.ALPHA);
                return unit;
            case 1:
                mutableState.setValue(KeyboardMode.NUMERIC);
                return unit;
            case 2:
                mutableState.setValue(KeyboardMode.SYMBOL);
                return unit;
            case 3:
                mutableState.setValue(KeyboardMode.ALPHA);
                return unit;
            // Increment with wrap: 2 becomes 3 and 4 becomes 1. Only equality with 4 is tested, so
            // a value outside 1..4 is not pulled back. For example 5 becomes 6, so the state must
            // start inside the range to stay there.
            case 4:
                int intValue = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            // Decrement with wrap: 3 becomes 2 and 1 becomes 4. Only equality with 1 is tested, so
            // 0 becomes -1.
            case 5:
                int intValue2 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue2 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 6:
                int intValue3 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue3 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 7:
                int intValue4 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue4 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 8:
                int intValue5 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue5 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 9:
                int intValue6 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue6 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 10:
                int intValue7 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue7 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 11:
                int intValue8 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue8 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            // From here the parity flips: even variants decrement and odd ones increment, the
            // reverse of variants 4 to 11. As a result 11 and 12 both decrement, and 16 breaks the
            // pattern.
            case 12:
                int intValue9 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue9 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 13:
                int intValue10 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue10 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 14:
                int intValue11 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue11 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 15:
                int intValue12 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue12 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            // Flips a Boolean state, so true becomes false and false becomes true. A null value
            // throws on the unboxing cast.
            case 16:
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 17:
                int intValue13 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue13 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 18:
                int intValue14 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue14 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 19:
                int intValue15 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue15 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 20:
                int intValue16 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue16 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 21:
                int intValue17 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue17 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 22:
                int intValue18 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue18 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 23:
                int intValue19 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue19 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 24:
                int intValue20 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue20 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            case 25:
                int intValue21 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue21 != i ? 1 + ((Number) mutableState.getValue()).intValue() : i2));
                return unit;
            case 26:
                int intValue22 = ((Number) mutableState.getValue()).intValue();
                mutableState.setValue(Integer.valueOf(intValue22 != i2 ? ((Number) mutableState.getValue()).intValue() - 1 : i));
                return unit;
            // Variant 27 sets the flag true and 28 sets it false, so two instances over the same
            // state can raise and clear it.
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            // Any variant above 28, and any negative one, also sets false, the same as variant 28.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
