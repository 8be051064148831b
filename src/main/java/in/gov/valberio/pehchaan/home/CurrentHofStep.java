/*
 * Lists four flow steps in declared order, with SUCCESS last. getEntries returns one cached list
 * built once from values().
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CurrentHofStep {
    FAMILY_DETAILS,
    FACE_AUTH,
    PAYMENT,
    SUCCESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CurrentHofStep> getEntries() {
        return $ENTRIES;
    }
}
