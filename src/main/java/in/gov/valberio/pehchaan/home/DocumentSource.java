/*
 * Three document source choices, with NONE first. getEntries returns one list built when the enum
 * class loads.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentSource {
    NONE,
    SCAN,
    UPLOAD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DocumentSource> getEntries() {
        return $ENTRIES;
    }
}
