package com.valberio.facedetection.sharedPref;

import androidx.security.crypto.EncryptedSharedPreferences;

public final class SharedPreferenceHandlerImpl {

    /**
     * Public and mutable. It is null until something assigns it.
     */
    public EncryptedSharedPreferences prefs;
}
