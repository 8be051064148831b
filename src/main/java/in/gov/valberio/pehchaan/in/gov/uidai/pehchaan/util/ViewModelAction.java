/*
 * Runs one deferred action chosen by kind. Kind 0 invokes a UiActionTask, and any other kind asks
 * a MainActivityViewModel to refresh its auth history.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import in.gov.valberio.pehchaan.home.MainActivityViewModel;
import in.gov.valberio.pehchaan.home.UiActionTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final Object target;

    /**
     * obj must match kind, a UiActionTask for 0 and a MainActivityViewModel otherwise, or invoke
     * throws ClassCastException.
     */
    public ViewModelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                float f = MainInfoScreenComponentsKt.getCardHeight();
                ((UiActionTask) obj).invoke();
                return unit;
            default:
                ((MainActivityViewModel) obj).refreshAuthHistory();
                return unit;
        }
    }
}
