package androidx.camera.core.impl.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

/**
 * App helpers that R8 merged into this class of the CameraX library.
 */
public final class a {

    private a() {
    }

    /** Ends three nodes or groups in a row, each with its own flag. */
    public static void x(Composer composer, boolean first, boolean second, boolean third) {
        GapComposer gapComposer = (GapComposer) composer;
        gapComposer.p(first);
        gapComposer.p(second);
        gapComposer.p(third);
    }

    /** The three strings joined in order. */
    public static String A(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /** The three strings joined in order. */
    public static String p(String str, String str2, String str3) {
        return str + str2 + str3;
    }
}
