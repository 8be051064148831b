// Stand-in for org.opencv.android.OpenCVLoader (OpenCV for Android), with the app's minified names:
// b() is initDebug() and a(context, callback) is initAsync. The OpenCV classes the app uses are the
// plain Java stand-ins in org.opencv.core and org.opencv.android, so there is no native library to
// load: loading always succeeds, and once it has, initDebug() reports OpenCV as loaded.
package org.opencv.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class OpenCVLoader {

    /** The status BaseLoaderCallback receives for a successful load. */
    public static final int SUCCESS = 0;

    private static volatile boolean loaded;

    public static boolean b() {
        return loaded;
    }

    /** Loads asynchronously, as the OpenCV manager does: the callback runs on the main looper. */
    public static boolean a(Context context, BaseLoaderCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.b(SUCCESS);
        });
        return true;
    }
}
