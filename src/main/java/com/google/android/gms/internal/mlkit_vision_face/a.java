package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;

import com.google.gson.Gson;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;

import java.lang.reflect.Type;
import java.util.regex.Pattern;

/**
 * App helpers that R8 merged into this class of the ML Kit face library.
 */
public final class a {

    private a() {
    }

    /** The string saved under key in the app's encrypted preferences, or null when none is. */
    public static String h(Context context, String key) {
        return new SharedPreferencesStorage(context).getString(key);
    }

    /** Parses json into type with gson. */
    public static Object g(Type type, Gson gson, String json) {
        return gson.fromJson(json, type);
    }

    /** Whether the whole of input matches regex. */
    public static boolean t(String regex, CharSequence input) {
        return Pattern.compile(regex).matcher(input).matches();
    }
}
