/*
 * Converts cursor offsets between a string of up to twelve digits and its grouped form from
 * AadhaarVisualTransformation, which has spaces after the 4th and 8th digits. Method a maps
 * grouped offsets to digit offsets and b maps the other way, and each result is clamped to the
 * target string's length.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.ui.text.input.OffsetMapping;

public final class DigitOffsetMapping implements OffsetMapping {
    public final String digits;
    public final String grouped;

    public DigitOffsetMapping(String digits, String grouped) {
        this.digits = digits;
        this.grouped = grouped;
    }

    // Drops the spaces that the grouping put after the 4th and 8th digits
    @Override
    public final int a(int groupedOffset) {
        int groupedLength = this.grouped.length();
        int groupedLen = groupedOffset > groupedLength ? groupedLength : groupedOffset;
        int spacesBeforeOffset = 0;
        // Grouped offsets above 4 lie past the first space and offsets above 9 lie past the
        // second: offset 10 in 1234 5678 90 sits just before the 9 and maps to digit offset 8.
        if (groupedLen > 4) {
            spacesBeforeOffset = 1;
            if (groupedLen > 9) {
                spacesBeforeOffset = 2;
            }
        }

        // The max with 0 keeps negative input offsets from producing a negative digit offset.
        int digitOffset = Math.max(0, groupedLen - spacesBeforeOffset);
        int digitLen = this.digits.length();
        return digitOffset > digitLen ? digitLen : digitOffset;
    }

    // Adds the spaces that the grouping put after the 4th and 8th digits
    @Override
    public final int b(int digitOffset) {
        int digitLength = this.digits.length();
        int digitLen = digitOffset > digitLength ? digitLength : digitOffset;
        int spacesBeforeDigit = 0;
        // Digit offsets 5 to 8 shift by one and offsets from 9 upward shift by two: digit offset 8
        // becomes grouped offset 9, before the second space, and 9 becomes 11, after the first
        // digit of the last block.
        if (digitLen > 4) {
            spacesBeforeDigit = 1;
            if (digitLen > 8) {
                spacesBeforeDigit = 2;
            }
        }

        int groupedOffset = digitLen + spacesBeforeDigit;
        int groupedLen = this.grouped.length();
        return groupedOffset > groupedLen ? groupedLen : groupedOffset;
    }
}
