/*
 * Enumerates four share methods, and entries caches them once, at class initialisation, as a
 * Kotlin EnumEntries list in declaration order.
 */
package in.gov.valberio.pehchaan.useranalytics.useranalytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VcShareMethod {
    QR_SCAN,
    WEB_INTENT,
    APP_INTENT,
    WALLET;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VcShareMethod> getEntries() {
        return entries;
    }
}
