/*
 * Dialog button handler that dismisses the dialog, then finishes the ScanCodeActivity it was built
 * with, ending that screen.
 */
package in.gov.valberio.pehchaan;

import android.content.DialogInterface;

public final class DismissAndFinishListener implements DialogInterface.OnClickListener {
    public final ScanCodeActivity activity;

    public DismissAndFinishListener(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int noResult = ScanCodeActivity.NO_RESULT;
        dialog.dismiss();
        this.activity.finish();
    }
}
