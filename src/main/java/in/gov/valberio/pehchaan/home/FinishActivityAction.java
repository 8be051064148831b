/*
 * No-argument action that finishes the stored DownloadEKycActivity and returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final DownloadEKycActivity activity;
    public final int kind;

    public FinishActivityAction(DownloadEKycActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        DownloadEKycActivity activity = this.activity;

        // Both branches call finish, so kind has no effect on the outcome.
        if (i != 0) {
            activity.finish();
        } else {
            activity.finish();
        }

        return Unit.INSTANCE;
    }
}
