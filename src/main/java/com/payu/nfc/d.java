package com.payu.nfc;

import android.content.DialogInterface;

/**
 * Dialog button listeners merged into one class; a selects the body. 1 is the OK button of the
 * certificate error dialog, which closes the dialog.
 */
public final class d implements DialogInterface.OnClickListener {
    public final int a;

    public d(int a) {
        this.a = a;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.a) {
            case 1:
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("no listener body " + this.a);
        }
    }
}
