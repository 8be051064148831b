/*
 * Writes a single incoming value into one Compose state, with the variant choosing how the value
 * is converted first.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MutableStateSetter implements Function1 {
    public final int variant;
    public final MutableState state;

    public MutableStateSetter(MutableState mutableState, int i2) {
        this.variant = i2;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Stores the SIM's subscription id rather than the SimInfo object.
                this.state.setValue(((SimInfo) obj).getSubscriptionId());
                return unit;
            case 1:
                this.state.setValue((String) obj);
                return unit;
            case 2:
                this.state.setValue((String) obj);
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                // Unboxing here means a null argument throws NullPointerException before the state
                // is touched.
                bool.booleanValue();
                this.state.setValue(bool);
                return unit;
            case 4:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                return unit;
            case 5:
                this.state.setValue((String) obj);
                return unit;
            case 6:
                // Keeps the upper 32 bits of the long held in the IntSize. For example,
                // 0x00000280000001E0 gives 640 (0x280).
                this.state.setValue(Integer.valueOf((int) (((IntSize) obj).a >> 32)));
                return unit;
            case 7:
                String str = (String) obj;
                // Inputs longer than 6 characters are dropped, and the state keeps its previous
                // value: "123456" is stored, "1234567" is not.
                if (str.length() <= 6) {
                    this.state.setValue(str);
                }
                return unit;
            case 8:
                this.state.setValue((String) obj);
                return unit;
            case 9:
                this.state.setValue((String) obj);
                return unit;
            // Variant 10 and any other unmatched value store the argument as a String.
            default:
                this.state.setValue((String) obj);
                return unit;
        }
    }
}
