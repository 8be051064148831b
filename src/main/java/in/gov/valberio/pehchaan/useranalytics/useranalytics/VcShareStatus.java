/*
 * Enumerates four share statuses whose ordinals follow declaration order, PENDING 0 through FAILED
 * 3, plus a cached EnumEntries list.
 */
package in.gov.valberio.pehchaan.useranalytics.useranalytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VcShareStatus {
    PENDING,
    SENDING,
    SUCCESS,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VcShareStatus> getEntries() {
        return entries;
    }
}
