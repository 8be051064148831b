/*
 * Holds a single public, mutable SharedPreferences reference, null until assigned.
 */
package com.valberio.facedetection.sharedPref;

import android.content.SharedPreferences;

public final class SharedPreferenceHandlerImpl {

    public SharedPreferences sharedPreferences;
}
