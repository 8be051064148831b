/*
 * Lists the registration steps from AadhaarInput to Celebration in declaration order. getEntries
 * returns the entries list, built once from values() when the enum initializes.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RegistrationStep {
    AadhaarInput,
    Consent,
    SimSelection,
    AadhaarLockedInfo,
    VidInput,
    Celebration;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RegistrationStep> getEntries() {
        return $ENTRIES;
    }
}
