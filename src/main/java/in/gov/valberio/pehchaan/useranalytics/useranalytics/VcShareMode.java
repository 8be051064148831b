/*
 * Enumerates three share modes, exposed through an EnumEntries list built once from values() in
 * declaration order.
 */
package in.gov.valberio.pehchaan.useranalytics.useranalytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VcShareMode {
    LEGACY,
    OPENIDFORVP,
    P2P;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<VcShareMode> getEntries() {
        return entries;
    }
}
