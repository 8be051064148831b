/*
 * Converts cursor positions in both directions for the grouped SRN. Each conversion subtracts or
 * adds one for every space before the offset, then clamps the result to the target text's length.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.ranges.RangesKt;

/**
 * Maps cursor offsets between the raw SRN and its spaced form.
 */
public final class SRNVisualTransformation$filter$offsetMapping$1 implements OffsetMapping {
    public final String originalText;
    public final String transformedText;

    public SRNVisualTransformation$filter$offsetMapping$1(String originalText, String transformedText) {
        this.originalText = originalText;
        this.transformedText = transformedText;
    }

    @Override
    public final int a(int transformedOffset) {
        int offset = RangesKt.coerceIn(transformedOffset, 0, transformedText.length());
        // Transformed offset 10 lies past two spaces, so it maps to original offset 8.
        return RangesKt.coerceIn(offset - (offset <= 4 ? 0 : offset <= 9 ? 1 : offset <= 14 ? 2 : 3), 0,
                originalText.length());
    }

    @Override
    public final int b(int originalOffset) {
        int offset = RangesKt.coerceIn(originalOffset, 0, originalText.length());
        // Original offset 9 is above 8, so two spaces come before it and it maps to 11.
        return RangesKt.coerceIn(offset + (offset <= 4 ? 0 : offset <= 8 ? 1 : offset <= 12 ? 2 : 3), 0,
                transformedText.length());
    }
}
