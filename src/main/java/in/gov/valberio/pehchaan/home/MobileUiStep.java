/*
 * The two states of the mobile OTP flow; getEntries returns a list of both constants, built once
 * from values().
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MobileUiStep {
    ENTER_OTP,
    OTP_VERIFIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MobileUiStep> getEntries() {
        return $ENTRIES;
    }
}
