/*
 * Finishes the held Activity when invoked and returns Unit, so it can serve as a Kotlin
 * no-argument callback.
 */
package in.gov.valberio.pehchaan.home;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityFinisher implements Function0 {
    public final int kind;
    public final Activity activity;

    @Override
    public final Object invoke() {
        // Kind 0 calls finish directly and needs a non-null activity; every other kind skips
        // finish when the activity is null.
        switch (this.kind) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            default:
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
    public ActivityFinisher(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
