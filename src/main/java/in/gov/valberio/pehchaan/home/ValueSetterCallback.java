/*
 * Writes the value from a one-argument UI callback into a single Compose state, and the variant
 * decides how the argument is turned into that value. Most variants cast the argument to the
 * expected type and store it as is. Others read the focus flag, edit the current text, flip a
 * stored Boolean, rebuild an address object one field at a time, or cap the input length. Each
 * branch's cast throws if the caller passes another type, so every instance must be wired to a
 * callback of the matching kind.
 */
package in.gov.valberio.pehchaan.home;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.text.input.TextFieldValue;

import in.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class ValueSetterCallback implements Function1 {
    public final int variant;
    /**
     * Holds whatever type the chosen variant writes: a List, a history item, a String, a Boolean,
     * an Integer or a LocalAddressFields value.
     */
    public final MutableState flagState;

    public ValueSetterCallback(MutableState flagState, int variant) {
        this.variant = variant;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flagState;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 replace the state with the received list or history item
                // unchanged.
                mutableState.setValue((List) obj);
                return unit;
            case 1:
                mutableState.setValue((AadhaarUpdateHistoryItem) obj);
                return unit;
            case 2:
                mutableState.setValue((String) obj);
                return unit;
            case 3:
                mutableState.setValue((String) obj);
                return unit;
            case 4:
                mutableState.setValue((String) obj);
                return unit;
            case 5:
                ((Boolean) obj).booleanValue();
                // The Boolean variants unbox the argument first, so a null argument throws before
                // anything is stored.
                mutableState.setValue((Boolean) obj);
                return unit;
            case 6:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 7:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 8:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 9:
                mutableState.setValue((String) obj);
                return unit;
            case 10:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 11:
                // Only the focus flag is kept rather than the whole FocusState, so the state
                // records just whether the field is focused.
                mutableState.setValue(((FocusState) obj).isFocused());
                return unit;
            case 12: {
                // Handles keypad input. "Backspace" removes the last character, a key starting
                // with "REPLACE|" replaces the whole text with what follows the prefix, and any
                // other key is appended. With "12" stored, "3" gives "123", "Backspace" then gives
                // "12", and "REPLACE|7" gives "7".
                String key = (String) obj;
                int i = DocumentBasedUpdate.NO_FLAGS;
                if (key.equals("Backspace")) {
                    // Backspace on empty text writes nothing and leaves the state as it is.
                    if (((String) mutableState.getValue()).length() > 0) {
                        mutableState.setValue(StringsKt.dropLast((String) mutableState.getValue(), 1));
                    }
                } else if (StringsKt.startsWith(key, "REPLACE|", false)) {
                    mutableState.setValue(StringsKt.removePrefix(key, "REPLACE|"));
                } else {
                    mutableState.setValue((String) mutableState.getValue() + key);
                }
                return unit;
            }
            case 13: {
                ((Boolean) obj).booleanValue();
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue((Boolean) obj);
                return unit;
            }
            case 14: {
                ((Boolean) obj).booleanValue();
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue((Boolean) obj);
                return unit;
            }
            case 15: {
                ((Boolean) obj).booleanValue();
                int i = DocumentBasedUpdate.NO_FLAGS;
                // Variants 15, 25, 26 and 27 ignore the Boolean they receive and flip the stored
                // value instead.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            }
            case 16: {
                ((Boolean) obj).booleanValue();
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue((Boolean) obj);
                return unit;
            }
            case 17: {
                TextFieldValue value = (TextFieldValue) obj;
                int i = DocumentBasedUpdate.NO_FLAGS;
                // Variants 17 to 20 each rebuild the address state through
                // LocalAddressFields.copyWith. Each puts the new TextFieldValue in a different one
                // of the four positions, with null in the other three and a different trailing
                // number for each position.
                mutableState.setValue(LocalAddressFields.copyWith((LocalAddressFields) mutableState.getValue(), value, (TextFieldValue) null, (TextFieldValue) null, (TextFieldValue) null, 14));
                return unit;
            }
            case 18: {
                TextFieldValue value = (TextFieldValue) obj;
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(LocalAddressFields.copyWith((LocalAddressFields) mutableState.getValue(), (TextFieldValue) null, value, (TextFieldValue) null, (TextFieldValue) null, 13));
                return unit;
            }
            case 19: {
                TextFieldValue value = (TextFieldValue) obj;
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(LocalAddressFields.copyWith((LocalAddressFields) mutableState.getValue(), (TextFieldValue) null, (TextFieldValue) null, value, (TextFieldValue) null, 11));
                return unit;
            }
            case 20: {
                TextFieldValue value = (TextFieldValue) obj;
                int i = DocumentBasedUpdate.NO_FLAGS;
                mutableState.setValue(LocalAddressFields.copyWith((LocalAddressFields) mutableState.getValue(), (TextFieldValue) null, (TextFieldValue) null, (TextFieldValue) null, value, 7));
                return unit;
            }
            case 21: {
                String pin = (String) obj;
                // PIN input longer than four characters is ignored, so typing a fifth digit after
                // "1234" leaves "1234" stored. Shorter or empty strings are accepted.
                if (pin.length() <= 4) {
                    mutableState.setValue(pin);
                }
                return unit;
            }
            case 22: {
                ActivityResult result = (ActivityResult) obj;
                // The ActivityResult is cast but its result code is never read, so any return from
                // the launched activity sets the state to true.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 23:
                ((Integer) obj).intValue();
                // Variant 23 stores the received Integer as is.
                mutableState.setValue((Integer) obj);
                return unit;
            case 24:
                mutableState.setValue((String) obj);
                return unit;
            case 25: {
                ((Boolean) obj).booleanValue();
                int i = HOFFlowActivity.DEFAULT_CODE;
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            }
            case 26:
                ((Boolean) obj).booleanValue();
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 27:
                ((Boolean) obj).booleanValue();
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return unit;
            case 28:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                // Variant 28 and every unlisted variant store the received Boolean.
                mutableState.setValue((Boolean) obj);
                return unit;
        }
    }
}
