/*
 * Click handlers that write into two Compose MutableState holders, with kind choosing what is
 * written. Kinds 0–3 select an ActiveField and make sure the DocumentBasedUpdate flag is raised.
 * Kind 4 resets the field to false and the flag to an empty string. Kinds 5 and up treat both
 * holders as booleans. What each holder stores therefore depends on kind, so a caller must pair
 * each kind with states of the matching type.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActiveFieldSelector implements Function0 {
        public final MutableState fieldState;
        public final MutableState flagState;
        public final int kind;

    public ActiveFieldSelector(MutableState fieldState, MutableState flagState, int kind) {
        this.kind = kind;
        this.fieldState = fieldState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState flagState = this.flagState;
        MutableState fieldState = this.fieldState;
        switch (kind) {
            case 0: {
                ActiveField field = ActiveField.HOUSE;
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                fieldState.setValue(field);
                // The flag is written only while it still reads false, so repeated taps on the
                // same field cause no further write to flagState.
                if (!DocumentBasedUpdate.getFlag(flagState)) {
                    DocumentBasedUpdate.setFlag(flagState,true);
                }
                return unit;
            }

            case 1: {
                ActiveField field = ActiveField.STREET;
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                fieldState.setValue(field);
                if (!DocumentBasedUpdate.getFlag(flagState)) {
                    DocumentBasedUpdate.setFlag(flagState,true);
                }
                return unit;
            }

            case 2: {
                ActiveField field = ActiveField.LOCALITY;
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                fieldState.setValue(field);

                if (!DocumentBasedUpdate.getFlag(flagState)) {
                    DocumentBasedUpdate.setFlag(flagState,true);
                }
                return unit;
            }

            case 3: {
                ActiveField field = ActiveField.LANDMARK;
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                fieldState.setValue(field);

                if (!DocumentBasedUpdate.getFlag(flagState)) {
                    DocumentBasedUpdate.setFlag(flagState,true);
                }
                return unit;
            }

            case 4: {
                int noFlags = DocumentBasedUpdate.NO_FLAGS;
                // Unlike kinds 0–3, this kind puts a Boolean in fieldState and a String in
                // flagState.
                fieldState.setValue(false);
                flagState.setValue("");
                return unit;
            }

            case 5: {
                int defaultCode = HOFFlowActivity.DEFAULT_CODE;
                Object value = fieldState.getValue();
                // The cast needs fieldState to hold a non-null Boolean. If it is false, the flag
                // is raised; if it is true, the field is cleared instead. One tap never does both.
                // Example: field=false gives flag=true with field still false; field=true gives
                // field=false with flag unchanged.
                if (!((Boolean) value)) {
                    flagState.setValue(true);
                } else {
                    fieldState.setValue(false);
                }
                return unit;
            }

            case 6: {
                int defaultCode = HOFFlowActivity.DEFAULT_CODE;
                // Gives field=true, flag=false; the default branch writes the opposite pair.
                fieldState.setValue(true);
                flagState.setValue(false);

                return unit;
            }

            default: {
                fieldState.setValue(false);
                flagState.setValue(true);
                return unit;
            }
        }
    }
}
