/*
 * Applies one fixed change to a single Compose state when invoked, and the variant picks the
 * change. Variants 0 and 1 set the state to null. Variants 2, 3, 4, 12 and 13 flip a stored
 * Boolean, and variant 5 stores the current time as formatted text. Variants 6, 15, 18 and 23 set
 * true, and all other variants, including any value above 28, set false. The field is typed only
 * as MutableState, so the kind of value it holds must match the variant in use.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
    public final int variant;
    /**
     * Holds a Boolean for most variants and a String for variant 5, and variants 0 and 1 set it to
     * null.
     */
    public final MutableState flagState;

    public StateUpdateAction(MutableState flagState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flagState;
        switch (this.variant) {
            case 0:
                // Null is stored directly, so a later toggle on this same state would fail when
                // unboxing.
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2:
                // A toggle reads and writes in one step, turning true into false and false into
                // true. The state must already hold a non-null Boolean, or the unboxing throws.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 3:
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 4: {
                int i = AppSupportActivity.defaultIndex;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            }
            case 5: {
                int i = AuthHistoryActivity.DEFAULT_INDEX;
                // A new formatter is built on each call with the device locale. It produces
                // day-month-year, a vertical bar, then a 12-hour time with seconds and an AM/PM
                // marker. Because hh pads to two digits, nine o'clock appears as 09.
                String format = new SimpleDateFormat("dd-MM-yyyy | hh:mm:ss a", Locale.getDefault()).format(new Date());
                mutableState.setValue(format);
                return unit;
            }
            case 6:
                // Variants 6, 15, 18 and 23 are the only ones that set true.
                mutableState.setValue(true);
                return unit;
            case 7: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                // Variants 7 to 11, 14 and 16 set false, as do variants 17, 19 to 22, 24 to 28 and
                // the default.
                mutableState.setValue(false);
                return unit;
            }
            case 8: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(false);
                return unit;
            }
            case 9: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(false);
                return unit;
            }
            case 10: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(false);
                return unit;
            }
            case 11: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(false);
                return unit;
            }
            case 12: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                // This is the same toggle as variant 2, so repeated calls alternate the value.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            }
            case 13: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            }
            case 14: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(false);
                return unit;
            }
            case 15: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(true);
                return unit;
            }
            case 16: {
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(false);
                return unit;
            }
            case 17:
                mutableState.setValue(false);
                return unit;
            case 18:
                mutableState.setValue(true);
                return unit;
            case 19: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(false);
                return unit;
            }
            case 20: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(false);
                return unit;
            }
            case 21: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(false);
                return unit;
            }
            case 22: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(false);
                return unit;
            }
            case 23: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                // Variant 23 is the only one from 19 to 25 that sets true.
                mutableState.setValue(true);
                return unit;
            }
            case 24: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(false);
                return unit;
            }
            case 25: {
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(false);
                return unit;
            }
            case 26:
                mutableState.setValue(false);
                return unit;
            case 27:
                mutableState.setValue(false);
                return unit;
            case 28:
                mutableState.setValue(false);
                return unit;
            // Every unlisted variant, negative ones included, ends here and sets false.
            default:
                mutableState.setValue(false);
                return unit;
        }
    }
}
