/*
 * The same four constants as PinScreenMode, preceded by PIN and CONFIRM, so the ordinals differ:
 * REGISTRATION is 2 here but 0 there.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinScreenModeB {
    PIN,
    CONFIRM,
    REGISTRATION,
    VERIFICATION,
    CHANGE_PIN,
    RESET_PIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PinScreenModeB> getEntries() {
        return $ENTRIES;
    }
}
