/*
 * Three-value enum, Completed, Current and Upcoming, with getEntries returning the constants in
 * declared order.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepState {
    Completed,
    Current,
    Upcoming;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StepState> getEntries() {
        return $ENTRIES;
    }
}
