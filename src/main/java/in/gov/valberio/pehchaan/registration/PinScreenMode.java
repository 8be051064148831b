/*
 * Four constants, REGISTRATION through RESET_PIN. getEntries returns the EnumEntries list built
 * once from values() at class load.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PinScreenMode {
    REGISTRATION,
    VERIFICATION,
    CHANGE_PIN,
    RESET_PIN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PinScreenMode> getEntries() {
        return $ENTRIES;
    }
}
