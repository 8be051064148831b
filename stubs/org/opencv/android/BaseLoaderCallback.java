// Stand-in for org.opencv.android.BaseLoaderCallback (OpenCV for Android), with the app's minified
// names: the field a is the context the loader works for and b(status) is onManagerConnected,
// status 0 being SUCCESS.
package org.opencv.android;

import android.content.Context;

public abstract class BaseLoaderCallback {

    protected Context a;

    public abstract void b(int status);
}
