/*
 * Writes the value it is invoked with into one MutableState. The variant chooses how the value is
 * cast and whether it is filtered first. Variants 1, 4, 5, 6, 7 and 21 handle CardState or String
 * values. All other variants, including every number without its own case, cast to Boolean.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {
    /**
     * Fixed for each instance. A number with no case of its own, such as 11 or 22, takes the
     * default Boolean branch.
     */
    public final int variant;
    public final MutableState state;

    public StateSetter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                {
                    // A non-Boolean value throws ClassCastException here. A null value throws
                    // NullPointerException at booleanValue(), before the state is set.
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 1:
                state.setValue((CardState) value);
                return unit;
            case 2:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 3:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 4:
                {
                    String text = (String) value;
                    int stable = MobileUpdateActivity.DEFAULT_INDEX;
                    state.setValue(text);
                    return unit;
                }
            case 5:
                {
                    // A seventh character leaves the state at its previous text, while an empty
                    // string is stored.
                    String text = (String) value;
                    // Accept at most six characters.
                    if (text.length() <= 6) {
                        int stable = MobileUpdateActivity.DEFAULT_INDEX;
                        state.setValue(text);
                    }
                    return unit;
                }
            case 6:
                state.setValue((String) value);
                return unit;
            case 7:
                state.setValue((String) value);
                return unit;
            case 8:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 9:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 10:
                {
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
            case 21:
                {
                    String code = (String) value;
                    // The share code takes up to four digits; any other character is refused.
                    if (code.length() <= 4 && code.chars().allMatch(Character::isDigit)) {
                        state.setValue(code);
                    }
                    return unit;
                }
            default:
                {
                    // Non-Boolean input, such as a String sent to an unlisted variant, fails here
                    // with ClassCastException.
                    Boolean flag = (Boolean) value;
                    flag.booleanValue();
                    state.setValue(flag);
                    return unit;
                }
        }
    }
}
