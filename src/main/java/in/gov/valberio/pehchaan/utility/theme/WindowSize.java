/*
 * Three ordered size classes, COMPACT, MEDIUM and EXPANDED. getEntries returns one list built from
 * values().
 */
package in.gov.valberio.pehchaan.utility.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WindowSize {
    COMPACT, MEDIUM, EXPANDED;

    public static EnumEntries<WindowSize> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
