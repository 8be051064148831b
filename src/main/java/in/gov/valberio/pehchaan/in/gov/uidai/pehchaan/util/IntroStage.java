/*
 * Five stages of an intro sequence in ordinal order. getEntries returns a list built once from
 * values().
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum IntroStage {
    INITIAL_OUT_OF_SLEEVE,
    CARD_FLIP_TO_BACK,
    CARD_FLIP_TO_FRONT,
    SLEEVE_ANIMATION,
    COMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<IntroStage> getEntries() {
        return $ENTRIES;
    }
}
