/*
 * Three keyboard modes in ordinal order. getEntries returns a list built once from values().
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum KeyboardMode {
    ALPHA,
    NUMERIC,
    SYMBOL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<KeyboardMode> getEntries() {
        return $ENTRIES;
    }
}
