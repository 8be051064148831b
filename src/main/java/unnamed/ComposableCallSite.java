/*
 * Holds an activity, a number, a string and an action, and on each invoke calls showSocialIcon on
 * that activity with them, the Composer and a changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.AppSupportActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes AppSupportActivity's social icon with the captured arguments.
public final class ComposableCallSite implements Function2 {
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * A plain argument passed first to showSocialIcon, not a changed mask.
     */
    public final int flags;

    /**
     * The string goes to first, the action to second and the activity to third; invoke casts each
     * field back to that type, so the two must stay in step.
     */
    public ComposableCallSite(AppSupportActivity appSupportActivity, int j, String string, Function0 block, int k) {
        this.third = appSupportActivity;
        this.flags = j;
        this.first = string;
        this.second = block;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // A fixed constant rather than a stored mask, so every restart passes the same value.
        int j = RecomposeScopeImplKt.updateChangedFlags(4145);
        ((AppSupportActivity) this.third).showSocialIcon(this.flags, (String) this.first,
                (Function0) this.second, composer, j);
        return Unit.INSTANCE;
    }
}
