/*
 * Four-value enum kept in declared order, DETAILS, CONFIRMATION, UPLOAD, REVIEW, with getEntries
 * returning them as a list.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Step {
    DETAILS,
    CONFIRMATION,
    UPLOAD,
    REVIEW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Step> getEntries() {
        return $ENTRIES;
    }
}
