/*
 * A three-state face authentication outcome (NONE, SUCCESS or FAILURE), whose entries are exposed
 * as a cached EnumEntries list.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FaceAuthResult {
    NONE, SUCCESS, FAILURE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FaceAuthResult> getEntries() {
        return $ENTRIES;
    }
}
