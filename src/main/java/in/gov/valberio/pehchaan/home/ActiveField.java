/*
 * Five constants: four address fields and NONE. getEntries returns the EnumEntries built once from
 * values().
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Address form field that is currently active.
 */
public enum ActiveField {
    HOUSE,
    STREET,
    LOCALITY,
    LANDMARK,
    NONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ActiveField> getEntries() {
        return $ENTRIES;
    }
}
