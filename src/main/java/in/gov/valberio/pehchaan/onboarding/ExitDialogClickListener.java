/*
 * Ends the app when any button of its dialog is pressed, since the button index is ignored.
 */
package in.gov.valberio.pehchaan.onboarding;

import android.content.DialogInterface;
import android.os.Process;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public ExitDialogClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = SplashActivity.DEFAULT_RESULT;
        // Removing the task first keeps it out of recents before killProcess ends this process.
        this.activity.finishAndRemoveTask();
        Process.killProcess(Process.myPid());
    }
}
