/*
 * Handles input for several form fields in one class, where kind chooses which branch invoke runs
 * on its argument and the two MutableStates. Kind 0 edits the active address field from a keyboard
 * key. Kind 1 accepts strings of at most four characters, and kind 2 flips a pair of boolean
 * states. Kinds 3 and 4 store and check a 12-digit Aadhaar number and a 10-digit mobile number,
 * and any other kind stores the input and sets the output to true.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class FieldInputHandler implements Function1 {
    /**
     * Selects the branch in invoke. What fieldState and outputState hold depends on this kind, so
     * the states must match it or the casts in invoke fail.
     */
    public final int kind;
    public final MutableState fieldState;
    public final MutableState outputState;

    public FieldInputHandler(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.fieldState = mutableState;
        this.outputState = mutableState2;
    }

    /**
     * Always builds a kind 0 handler, where fieldState holds the ActiveField and outputState the
     * LocalAddressFields being edited.
     */
    public FieldInputHandler(DocumentBasedUpdate documentBasedUpdate, MutableState mutableState, MutableState mutableState2) {
        this.kind = 0;
        this.fieldState = mutableState;
        this.outputState = mutableState2;
    }

    @Override
    public final Object invoke(Object o) {
        // Starts as null, so kinds 3 and 4 write null to outputState when the input passes every
        // check.
        String error = null;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        MutableState outputState = this.outputState;
        MutableState fieldState = this.fieldState;
        switch (kind) {
            case 0:
                {
                    // Applies a key from the on-screen keyboard to the active address field at its cursor.
                    String key = (String) o;
                    TextFieldValue value = DocumentBasedUpdate.fieldValueFor(fieldState, outputState);
                    String text = value.a_3.b;
                    int rangeConstant = TextRange.c;
                    long selection = value.b;
                    // The selection is a packed long, with the start in the high 32 bits and the
                    // end in the low 32. Both are clamped to the text length, so a start of 7 on
                    // five characters becomes 5. The start may still exceed the end when the
                    // selection is reversed.
                    int selectionStart = RangesKt.coerceIn((int) (selection >> 32), 0, text.length());
                    int selectionEnd = RangesKt.coerceIn((int) (selection & 0xffffffffL), 0, text.length());
                    // A key such as "REPLACE|12B" replaces the whole text with "12B" and puts a
                    // collapsed cursor at 3.
                    if (StringsKt.startsWith(key, "REPLACE|", false)) {
                        // Replaces the whole text and puts the cursor at its end.
                        String newText = StringsKt.removePrefix(key, "REPLACE|");
                        int length;
                        value = new TextFieldValue(newText, 4, TextRangeKt.TextRange(length = newText.length(), length));
                    } else if (key.equals("Backspace")) {
                        // Nothing changes when the text is empty or the cursor sits collapsed at
                        // 0. A selection that starts at 0 and has a non-zero length still goes
                        // ahead.
                        if (text.length() != 0 && (selectionStart != 0 || selectionStart != selectionEnd)) {
                            int deleteStart;
                            // A selected range is deleted as a whole, while a collapsed cursor
                            // deletes the one character before it. For "abc" with the cursor at 2,
                            // deleteStart is 1 and deleteEnd is 2, giving "ac" with the cursor at
                            // 1.
                            if (selectionStart != selectionEnd) {
                                deleteStart = Math.min(selectionStart, selectionEnd);
                            } else {
                                deleteStart = Math.max(0, selectionStart - 1);
                            }
                            int deleteEnd = Math.max(selectionStart, selectionEnd);
                            // Only a non-empty range inside the text is removed; otherwise the
                            // value read from the states is written back unchanged.
                            if (deleteStart < deleteEnd && deleteStart >= 0 && deleteEnd <= text.length()) {
                                if (deleteEnd < deleteStart) {
                                    throw new IndexOutOfBoundsException("End index (" + deleteEnd
                                            + ") is less than start index (" + deleteStart + ").");
                                }
                                CharSequence sequence;
                                if (deleteEnd == deleteStart) {
                                    sequence = text.subSequence(0, text.length());
                                } else {
                                    StringBuilder builder = new StringBuilder(text.length() - (deleteEnd - deleteStart));
                                    sequence = builder;
                                    builder.append(text, 0, deleteStart);
                                    builder.append(text, deleteEnd, text.length());
                                }
                                String newText = sequence.toString();
                                int cursor;
                                value = new TextFieldValue(newText, 4,
                                        TextRangeKt.TextRange(cursor = RangesKt.coerceIn(deleteStart, 0, newText.length()), cursor));
                            }
                        }
                    } else if (key.equals("Enter")) {
                        // Enter puts a newline in place of the selection and puts the cursor just
                        // after it, at start + 1 clamped to the new length.
                        int start = RangesKt.coerceIn(selectionStart, 0, text.length());
                        int end = RangesKt.coerceIn(selectionEnd, 0, text.length());
                        String newText = androidx.camera.core.impl.utils.a.p(text.substring(0, start), "\n", text.substring(end));
                        int cursor;
                        value = new TextFieldValue(newText, 4, TextRangeKt.TextRange(cursor = RangesKt.coerceIn(start + 1, 0, newText.length()), cursor));
                    } else {
                        // Any other key replaces the selection and puts the cursor after the key.
                        // For example, key "AB" at start 3 gives cursor 5, and the cursor never
                        // goes past the new text length.
                        int start = RangesKt.coerceIn(selectionStart, 0, text.length());
                        int end = RangesKt.coerceIn(selectionEnd, 0, text.length());
                        String newText = androidx.camera.core.impl.utils.a.p(text.substring(0, start), key, text.substring(end));
                        int cursor;
                        value = new TextFieldValue(newText, 4,
                                TextRangeKt.TextRange(cursor = RangesKt.coerceIn(key.length() + start, 0, newText.length()), cursor));
                    }
                    // Writes the edited value into the slot for the active field only, through
                    // copyWith with a different trailing constant per field. With NONE the edit is
                    // dropped and the stored fields are written back as they were.
                    ActiveField activeField = (ActiveField) fieldState.getValue();
                    LocalAddressFields fields;
                    switch (activeField) {
                        case HOUSE:
                            fields = LocalAddressFields.copyWith((LocalAddressFields) outputState.getValue(), value, null, null, null,
                                    14);
                            break;
                        case STREET:
                            fields = LocalAddressFields.copyWith((LocalAddressFields) outputState.getValue(), null, value, null, null,
                                    13);
                            break;
                        case LOCALITY:
                            fields = LocalAddressFields.copyWith((LocalAddressFields) outputState.getValue(), null, null, value, null,
                                    11);
                            break;
                        case LANDMARK:
                            fields = LocalAddressFields.copyWith((LocalAddressFields) outputState.getValue(), null, null, null, value, 7);
                            break;
                        case NONE:
                            fields = (LocalAddressFields) outputState.getValue();
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    outputState.setValue(fields);
                    return unit;
                }
            case 1:
                {
                    String input = (String) o;
                    // Kind 1 leaves both states untouched for input longer than four characters. A
                    // string such as "1234" is stored, and outputState is reset to "".
                    if (input.length() <= 4) {
                        fieldState.setValue(input);
                        outputState.setValue("");
                    }
                    return unit;
                }
            case 2:
                {
                    int i = HOFFlowActivity.DEFAULT_CODE;
                    // Kind 2 ignores its argument. If fieldState is false it sets outputState to
                    // true, otherwise it sets fieldState to false, so two calls starting from true
                    // end with fieldState false and outputState true. fieldState must hold a
                    // non-null Boolean for the unboxing.
                    if (!(Boolean) fieldState.getValue()) {
                        outputState.setValue(Boolean.TRUE);
                    } else {
                        fieldState.setValue(Boolean.FALSE);
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 stores the raw input before checking it, so invalid text is kept in
                    // fieldState. A non-digit anywhere gives the digits message before length is
                    // checked. For example, "12ab" gives "Only digits allowed", while "1234" and
                    // the empty string give the 12-digit message.
                    fieldState.setValue((String) o);
                    String value = (String) fieldState.getValue();
                    while (true) {
                        if (index >= value.length()) {
                            if (((String) fieldState.getValue()).length() != 12) {
                                error = "Enter valid Aadhaar number (12 digits)";
                            }
                            break;
                        }
                        if (!Character.isDigit(value.charAt(index))) {
                            error = "Only digits allowed";
                            break;
                        }
                        index++;
                    }
                    outputState.setValue(error);
                    return unit;
                }
            case 4:
                {
                    fieldState.setValue((String) o);
                    String value = (String) fieldState.getValue();
                    int position = 0;
                    while (true) {
                        if (position >= value.length()) {
                            // For all-digit input, kind 4 gives the country-code message to
                            // strings that start with "91" and are longer than 10. So 12 digits
                            // beginning 91 are rejected with that message, while exactly 10 digits
                            // beginning 91 pass. Any other length except 10 gets the length
                            // message.
                            if (StringsKt.startsWith((String) fieldState.getValue(), "91", false) && ((String) fieldState.getValue()).length() > 10) {
                                error = "Enter number without country code";
                            } else if (((String) fieldState.getValue()).length() != 10) {
                                error = "Enter valid 10 digit mobile number";
                            }
                            break;
                        }
                        if (!Character.isDigit(value.charAt(position))) {
                            error = "Only digits allowed";
                            break;
                        }
                        position++;
                    }
                    outputState.setValue(error);
                    return unit;
                }
            default:
                {
                    // Any other kind stores the string and sets outputState to true without any
                    // check.
                    String input = (String) o;
                    int i = MobileUpdateActivity.DEFAULT_INDEX;
                    fieldState.setValue(input);
                    outputState.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
