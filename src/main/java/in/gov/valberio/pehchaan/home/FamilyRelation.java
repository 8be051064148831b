/*
 * Defines six family relations, each pairing a display label with a short backend code. getEntries
 * returns them in declaration order, FATHER through GUARDIAN.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FamilyRelation {
    FATHER("Father", "F"),
    MOTHER("Mother", "M"),
    SPOUSE("Spouse", "SP"),
    SIBLING("Sibling", "SI"),
    CHILD("Child / Ward", "CW"),
    GUARDIAN("Legal Guardian", "LG");

    /**
     * Built once from values() when the enum class loads, so every getEntries call returns this
     * same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String backendCode;

    FamilyRelation(String label, String backendCode) {
        this.label = label;
        this.backendCode = backendCode;
    }

    public static EnumEntries<FamilyRelation> getEntries() {
        return $ENTRIES;
    }

    public final String getBackendCode() {
        return this.backendCode;
    }

    public final String getLabel() {
        return this.label;
    }
}
