/*
 * Reruns a composable when Compose restarts its scope, using the three arguments and the changed
 * flags kept at construction. The untyped fields are cast back per kind, so each kind must be
 * built with arguments of the types its case expects or the cast throws.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas merged into one class; kind selects the composable that is run again with the
 * kept arguments: 9 is the feedback input card.
 */
public final class HomeRecomposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public HomeRecomposeLambda(Object first, Object second, Object third, int changed, int kind) {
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
            // For 9, first must be the FeedbackScreen, second the String and third the Function1
            // callback; the kept flags get their lowest bit set before the call.
            case 9:
                ((FeedbackScreen) this.first).feedbackInputCard((String) this.second, (Function1) this.third,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no composable " + this.kind);
        }
    }
}
