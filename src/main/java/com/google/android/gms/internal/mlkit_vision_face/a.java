package com.google.android.gms.internal.mlkit_vision_face;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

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

    /** A spacer of the given height, then the font size of the text that follows it. */
    public static long c(Modifier modifier, float height, Composer composer, int fontSize) {
        SpacerKt.a(composer, SizeKt.f(modifier, height));
        return TextUnitKt.d(fontSize);
    }

    /** A spacer of the given height, then the node it sits in is ended. */
    public static void k(float height, Composer composer, Composer composer2, Modifier modifier, boolean z) {
        SpacerKt.a(composer, SizeKt.f(modifier, height));
        ((GapComposer) composer2).p(z);
    }

    /** The current node is ended, then a spacer of the given height follows it. */
    public static void l(Composer composer, boolean z, Modifier modifier, float height, Composer composer2) {
        ((GapComposer) composer).p(z);
        SpacerKt.a(composer2, SizeKt.f(modifier, height));
    }

    /** A spacer of the given height, then a group with the given key starts. */
    public static void m(Modifier modifier, float height, Composer composer, Composer composer2, int key) {
        SpacerKt.a(composer, SizeKt.f(modifier, height));
        ((GapComposer) composer2).b0(key);
    }
}
