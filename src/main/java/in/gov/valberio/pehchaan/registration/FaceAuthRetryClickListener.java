/*
 * Dialog click handler that ignores which button was pressed and always ends the face
 * authentication screen through finishWithResult with code 2001 and a null second argument.
 */
package in.gov.valberio.pehchaan.registration;

import android.content.DialogInterface;

public final class FaceAuthRetryClickListener implements DialogInterface.OnClickListener {
    public final FaceAuthActivity activity;

    public FaceAuthRetryClickListener(FaceAuthActivity faceAuthActivity) {
        this.activity = faceAuthActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FaceAuthActivity faceAuthActivity = this.activity;
        faceAuthActivity.finishWithResult(2001, null);
    }
}
