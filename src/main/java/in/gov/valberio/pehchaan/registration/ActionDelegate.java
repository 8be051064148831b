/*
 * Wraps a RegistrationActivityAction as a Kotlin no-argument function, so it can be passed
 * wherever a Function0 is expected; invoking it runs the wrapped action and returns Unit.
 */
package in.gov.valberio.pehchaan.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {

    public final int actionId;
    public final RegistrationActivityAction action;

    public ActionDelegate(RegistrationActivityAction registrationActivityAction, int i) {
        this.actionId = i;
        this.action = registrationActivityAction;
    }

    @Override
    public final Object invoke() {
        // Both branches run the wrapped action in the same way, so the stored actionId does not
        // change what happens.
        switch (this.actionId) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
