/*
 * Displays at most the first 14 characters of the SRN with a space after every fourth one. It
 * pairs the spaced text with an offset mapping built from both strings.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.text.StringsKt;

/**
 * Shows the SRN (at most 14 characters) in groups of four separated by spaces.
 * Example: 1234 5678 9012
 */
public final class SRNVisualTransformation implements VisualTransformation {
    @Override
    public final TransformedText h(AnnotatedString text) {
        // Characters after the fourteenth are left out of the display, and the mapping clamps
        // offsets to these shortened lengths.
        String originalText = StringsKt.take(text.b, 14);
        StringBuilder builder = new StringBuilder();
        int index = 0;
        int position = 0;
        while (index < originalText.length()) {
            char charAt = originalText.charAt(index);
            int next = position + 1;
            builder.append(charAt);
            // The last character never gets a trailing space, so "12345678" becomes "1234 5678"
            // and not "1234 5678 ".
            if (next % 4 == 0 && position != originalText.length() - 1) {
                builder.append(' ');
            }
            index++;
            position = next;
        }
        String transformedText = builder.toString();
        SRNVisualTransformation$filter$offsetMapping$1 offsetMapping =
                new SRNVisualTransformation$filter$offsetMapping$1(originalText, transformedText);
        return new TransformedText(new AnnotatedString(transformedText), offsetMapping);
    }
}
