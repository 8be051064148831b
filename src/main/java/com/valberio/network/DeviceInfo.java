package com.valberio.network;

import android.content.Context;

/**
 * Device identity helpers.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /**
     * The ANDROID_ID secure setting, left-padded with '0' to 16 characters.
     */
    public static String getAndroidId(Context context) {
        return DeviceInfo$Companion.getAndroidId(context);
    }
}
