/*
 * Lists four error states, ending with NONE, and exposes them in declaration order through a
 * cached Kotlin EnumEntries list.
 */
package com.valberio.facedetection.enum_;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorStates {
    FACE_VALIDATION,
    BLINK,
    LIVENESS,
    NONE;

    private static final EnumEntries<ErrorStates> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ErrorStates> getEntries() {
        return ENTRIES;
    }
}
