/*
 * Runs one of four MainActivity steps chosen by taskIndex. Index 0 returns a new
 * SharedPreferencesStorage built on the application context, and index 1 calls
 * initializeInputBuffer on a new FaceNetLite. Index 2 calls updateStatus with an empty string and
 * false and then refresh, and any other index makes only the updateStatus call.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.SharedPreferencesStorage;
import in.gov.valberio.pehchaan.embedding.core.FaceNetLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityTask implements Function0 {
    public final int taskIndex;
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.taskIndex) {
            case 0:
                int i = MainActivity.ZERO_CODE;
                // This is the only branch that returns something other than Unit. Its storage is
                // built from the application context rather than the activity.
                return new SharedPreferencesStorage(mainActivity.getApplicationContext());
            case 1:
                int i2 = MainActivity.ZERO_CODE;
                try {
                    new FaceNetLite().initializeInputBuffer(mainActivity);
                } catch (Exception unused) {
                }
                return unit;
            case 2:
                int i3 = MainActivity.ZERO_CODE;
                mainActivity.getMainViewModel().updateStatus("", false);
                mainActivity.getMainViewModel().refresh();
                return unit;
            default:
                int i4 = MainActivity.ZERO_CODE;
                mainActivity.getMainViewModel().updateStatus("", false);
                return unit;
        }
    }

    public MainActivityTask(MainActivity mainActivity, int i) {
        this.taskIndex = i;
        this.activity = mainActivity;
    }
}
