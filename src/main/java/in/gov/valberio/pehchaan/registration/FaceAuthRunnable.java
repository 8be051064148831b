/*
 * A runnable whose type number picks what happens on the face-authentication activity. Types 0 and
 * 2 finish it with result code 731 and type 1 with 737; any other type shows a dialog about an
 * incorrect VID.
 */
package in.gov.valberio.pehchaan.registration;

import androidx.appcompat.app.AlertDialog;

public final class FaceAuthRunnable implements Runnable {
    public final int type;
    public final FaceAuthActivity activity;

    public FaceAuthRunnable(FaceAuthActivity faceAuthActivity, int i) {
        this.type = i;
        this.activity = faceAuthActivity;
    }

    @Override
    public final void run() {
        FaceAuthActivity this_apply = this.activity;
        switch (this.type) {
            case 0: {
                this_apply.finishWithResult(731, null);
                return;
            }
            case 1: {
                this_apply.finishWithResult(737, null);
                return;
            }
            case 2: {
                this_apply.finishWithResult(731, null);
                return;
            }
            default: {
                // Dialog telling the user the VID was wrong, with a button to enter it again
                AlertDialog.Builder builder = new AlertDialog.Builder(this_apply);
                String title = this_apply.getString(R.string.incorrect_vid_title);
                builder.setTitle(title);
                builder.setMessage(this_apply.getString(R.string.incorrect_vid_message));
                // The back key and outside taps cannot dismiss the dialog, so its only way out is
                // the re-enter button, handled by FaceAuthRetryClickListener.
                builder.setCancelable(false);
                builder.setPositiveButton(this_apply.getString(R.string.re_enter_vid), new FaceAuthRetryClickListener(this_apply));
                builder.show();
                return;
            }
        }
    }
}
