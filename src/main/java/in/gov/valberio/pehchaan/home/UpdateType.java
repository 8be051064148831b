/*
 * Three choices of which contact detail is updated: mobile and email together, mobile only, or
 * email only.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UpdateType {
    MOBILE_EMAIL_BOTH,
    MOBILE_ONLY,
    EMAIL_ONLY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UpdateType> getEntries() {
        return $ENTRIES;
    }
}
