/*
 * Formats typed input for display in a Compose text field. Non-digits are dropped, at most twelve
 * digits are kept, and a space follows each full block of four. A DigitOffsetMapping is paired
 * with the result so cursor positions can be converted between the typed digits and the displayed
 * text.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.text.StringsKt;

public final class AadhaarVisualTransformation implements VisualTransformation {
    @Override
    public final TransformedText h(AnnotatedString source) {
        StringBuilder digits = new StringBuilder();
        CharSequence input = source.getText();
        for (int i = 0, length = input.length(); i < length; ++i) {
            char element = input.charAt(i);
            if (Character.isDigit(element)) {
                digits.append(element);
            }
        }

        String digitOnly = digits.toString();
        // Digits past the twelfth are dropped, so pasting fourteen digits shows only the first
        // twelve.
        String trimmed = StringsKt.take(digitOnly, 12);
        StringBuilder formatSb = new StringBuilder();
        int index = 0;

        TransformedText result;
                // Groups the digits in blocks of four separated by a space
                for (int i = 0; i < trimmed.length(); ++i) {
                    char digit = trimmed.charAt(i);
                    int position = index++;
                    formatSb.append(digit);
                    // index is already one past position here, so a space goes after the 4th and
                    // 8th digits but never after the final digit: 8 digits give 1234 5678 and 12
                    // give 1234 5678 9012.
                    if (index % 4 == 0 && position != trimmed.length() - 1) {
                        formatSb.append(' ');
                    }
                }

                String formatted = formatSb.toString();
                DigitOffsetMapping offsetMapping = new DigitOffsetMapping(trimmed, formatted);
        result = new TransformedText(new AnnotatedString(formatted), offsetMapping);
                return result;
    }
}
