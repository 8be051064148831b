/*
 * Names two storage modes, PLAIN and CIPHER. getEntries returns one list built from values() when
 * the enum initializes.
 */
package in.gov.valberio.pehchaan.utility.storage.sharedpref;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ISharedPreferenceHandler$Mode {
    PLAIN, CIPHER;

    public static EnumEntries<ISharedPreferenceHandler$Mode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
