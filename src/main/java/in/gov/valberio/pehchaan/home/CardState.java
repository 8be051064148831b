/*
 * Lists three card states, IN_SLEEVE, OUT_OF_SLEEVE and IMMERSIVE, and getEntries returns them as
 * a list in declaration order.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardState {
    IN_SLEEVE,
    OUT_OF_SLEEVE,
    IMMERSIVE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardState> getEntries() {
        return $ENTRIES;
    }
}
