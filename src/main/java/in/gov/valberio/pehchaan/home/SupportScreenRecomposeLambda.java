/*
 * Reruns a composable method of the AppSupportActivity held in activity when Compose restarts its
 * scope. It keeps the receiver as a typed field and only the three arguments as untyped objects,
 * which each case casts back.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas merged into one class; kind selects the composable that is run again with the
 * kept arguments: 2 is the support menu.
 */
public final class SupportScreenRecomposeLambda implements Function2 {
    public final AppSupportActivity activity;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public SupportScreenRecomposeLambda(AppSupportActivity activity, Object first, Object second, Object third, int changed, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 2:
                // For 2 the arguments must be two ContextAction values and the StartAfreshAction
                // router, in that order, matching the parameters of showSupportScreen; any other
                // kind reaches the throw below.
                this.activity.showSupportScreen((ContextAction) this.first, (ContextAction) this.second, (StartAfreshAction) this.third,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable " + this.kind);
        }
    }
}
