/*
 * No-argument actions for DownloadEKycSuccessActivity. Kind 1 opens LanguageChangeActivity; kind 0
 * and every other value finish the activity.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Intent;

import in.gov.valberio.pehchaan.language.LanguageChangeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadSuccessAction implements Function0 {
    public final int kind;
    public final DownloadEKycSuccessActivity activity;

    public DownloadSuccessAction(DownloadEKycSuccessActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;

            case 1:
                // Starts LanguageChangeActivity without finishing this activity, unlike the other
                // kinds.
                Intent intent = new Intent(this.activity, LanguageChangeActivity.class);
                this.activity.startActivity(intent);

                return Unit.INSTANCE;
            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }

}
