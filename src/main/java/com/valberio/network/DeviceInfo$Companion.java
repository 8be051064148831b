package com.valberio.network;

import android.content.Context;
import android.provider.Settings;

import kotlin.text.StringsKt;

/**
 * DeviceInfo Companion object
 */
public abstract class DeviceInfo$Companion {
    /**
     * Reads the ANDROID_ID secure setting and returns the result of StringsKt.padStart applied with 16.
     */
    public static String getAndroidId(Context context) {
        String string = Settings.Secure.getString(
                context.getContentResolver(),
                "android_id"
        );
        return StringsKt.padStart(string, 16, '0');
    }
}
