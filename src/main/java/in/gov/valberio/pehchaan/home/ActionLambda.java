/*
 * Zero-argument callback that hands one fixed route name to a stored NavigationAction3 and returns
 * Unit; caseIndex picks the route, so one class serves four buttons.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final int caseIndex;
    public final NavigationAction3 navigate;

    public ActionLambda(NavigationAction3 navigate, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigate = navigate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavigationAction3 navigationAction3 = this.navigate;
        // caseIndex 0, 1 and 2 give faq, guide and tutorial. Every other value, including
        // negatives or anything above 2, falls through to contact, so an unexpected index never
        // throws.
        switch (this.caseIndex) {
            case 0:
                int intExtra = AppSupportActivity.defaultIndex;
                navigationAction3.invoke("faq");
                return unit;
            case 1:
                int intExtra2 = AppSupportActivity.defaultIndex;
                navigationAction3.invoke("guide");
                return unit;
            case 2:
                int intExtra3 = AppSupportActivity.defaultIndex;
                navigationAction3.invoke("tutorial");
                return unit;
            default:
                int intExtra4 = AppSupportActivity.defaultIndex;
                navigationAction3.invoke("contact");
                return unit;
        }
    }
}
