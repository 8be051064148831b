/*
 * Adapts a no-argument callback to ConsentDenyHandler with a fixed flag. Index 0 passes false,
 * which is reported as USER_REJECT; any other index passes true, which is reported as USER_ABORT.
 */
package in.gov.valberio.pehchaan.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentBooleanAction implements Function0 {
    public final int caseIndex;


    public final ConsentDenyHandler denyHandler;


    public ConsentBooleanAction(ConsentDenyHandler consentDenyHandler, int caseIndex) {

        this.caseIndex = caseIndex;
        this.denyHandler = consentDenyHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.denyHandler.invoke(Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                this.denyHandler.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
