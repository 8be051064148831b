/*
 * Zero-argument callback that finishes the stored TotpActivity and returns Unit.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TotpFinishLambda implements Function0<Unit> {
    public final int caseIndex;
    public final TotpActivity activity;

    public TotpFinishLambda(TotpActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Both branches call finish on the same activity, so every caseIndex gives the same
        // result.
        switch (this.caseIndex) {
            case 0:
                activity.finish();
                return Unit.INSTANCE;
            default:
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}
