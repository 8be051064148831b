/*
 * Two-valued outcome of a consent flow; getEntries returns a list built once from values() in
 * declaration order.
 */
package in.gov.valberio.pehchaan.consent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConsentResult {
    SUCCESS,
    FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


    public static EnumEntries<ConsentResult> getEntries() {
        return $ENTRIES;
    }


}
