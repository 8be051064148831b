// Stand-in for com.google.android.play.core.integrity.IntegrityManagerFactory (Google Play Integrity
// API), with the app's minified name: a(context) is create(context).
package com.google.android.play.core.integrity;

import android.content.Context;

public final class IntegrityManagerFactory {

    private IntegrityManagerFactory() {
    }

    public static IntegrityManager a(Context context) {
        return new IntegrityManager(context.getApplicationContext());
    }
}
