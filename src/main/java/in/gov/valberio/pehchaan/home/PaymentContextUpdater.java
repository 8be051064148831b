/*
 * Three-argument callback for the HOF flow. It saves the third argument as the activity's payment
 * address and builds an ADDRESS-type PaymentContext from the activity's SRN, UID and mobile plus
 * the second argument. It then moves the flow to the PAYMENT step; the first argument is unused.
 */
package in.gov.valberio.pehchaan.home;

import in.gov.valberio.pehchaan.in.gov.valberio.pehchaan.model.PaymentContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PaymentContextUpdater implements Function3 {
    public final HOFFlowActivity activity;

    public PaymentContextUpdater(HOFFlowActivity hofFlowActivity) {
        this.activity = hofFlowActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.activity.setPaymentAddress((String) obj3);
        String str = this.activity.getSrn();
        if (str == null) {
            str = null;
        }
        String str2 = this.activity.getUid();
        String str3 = str2 == null ? null : str2;
        String str4 = this.activity.getMobileNumber();
        // The context is stored before the step change, so the state already holds the new context
        // when the step switches.
        this.activity.getPaymentContextState().setValue(new PaymentContext(str, str3, str4, (String) obj2, "ADDRESS"));
        this.activity.getCurrentStep().setValue(CurrentHofStep.PAYMENT);
        return Unit.INSTANCE;
    }
}
