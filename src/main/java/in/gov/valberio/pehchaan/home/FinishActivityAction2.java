/*
 * Closes the given support activity when invoked; ids 0, 1 and any other all call finish(), so the
 * id only tells instances apart.
 */
package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction2 implements Function0 {
    public final int id;
    public final AppSupportActivity activity;

    public FinishActivityAction2(AppSupportActivity appSupportActivity, int i) {
        this.id = i;
        this.activity = appSupportActivity;
    }

    @Override
    public final Object invoke() {
        // The same Unit instance is returned from each branch.
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                this.activity.finish();
                return unit;
            case 1:
                this.activity.finish();
                return unit;
            default:
                this.activity.finish();
                return unit;
        }
    }
}
