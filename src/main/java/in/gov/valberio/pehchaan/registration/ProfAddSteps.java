/*
 * Four constants in declared order, Guidance, ProfileAdd, AadhaarLockedInfo and VidInput.
 * getEntries returns the list cached from values() at class load.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfAddSteps {
    Guidance,
    ProfileAdd,
    AadhaarLockedInfo,
    VidInput;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ProfAddSteps> getEntries() {
        return $ENTRIES;
    }
}
