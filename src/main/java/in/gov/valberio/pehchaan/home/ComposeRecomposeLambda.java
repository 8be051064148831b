/*
 * Compose callback that redraws the loading overlay from a stored enabled flag and stored change
 * bits.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRecomposeLambda implements Function2 {
    public final boolean enabled;
    public final int changedBits;

    public ComposeRecomposeLambda(int changedBits, boolean enabled) {
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The stored bits are OR-ed with 1 before RecomposeScopeImplKt.a; for changedBits 6 the
        // value passed is 7.
        int changed = RecomposeScopeImplKt.a(this.changedBits | 1);
        UpdateAndTrackNavHostKt.LoadingOverlay(this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
