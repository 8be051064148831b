/*
 * Four progress values for a step: IDLE, LOADING, SUCCESS and ERROR. getEntries returns the
 * entries list cached when the class initializes.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StepState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StepState> getEntries() {
        return $ENTRIES;
    }
}
