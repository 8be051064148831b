/*
 * Two modes, PLAIN and CIPHER, in declaration order, exposed through a cached Kotlin EnumEntries
 * list.
 */
package com.valberio.facedetection.sharedPref;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ISharedPreferenceHandler$Mode {
    PLAIN,
    CIPHER;

    private static final EnumEntries<ISharedPreferenceHandler$Mode> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ISharedPreferenceHandler$Mode> getEntries() {
        return ENTRIES;
    }
}
