/*
 * Closes ConsentSuccessActivity when invoked. Both branches call finish(), so caseIndex does not
 * change behaviour: any index, 0 or otherwise, finishes the activity and returns Unit.
 */
package in.gov.valberio.pehchaan.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentSuccessFinisher implements Function0 {
    public final int caseIndex;


    public final ConsentSuccessActivity activity;

    public ConsentSuccessFinisher(ConsentSuccessActivity consentSuccessActivity, int caseIndex) {

        this.caseIndex = caseIndex;
        this.activity = consentSuccessActivity;
    }


    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;

            default:
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
