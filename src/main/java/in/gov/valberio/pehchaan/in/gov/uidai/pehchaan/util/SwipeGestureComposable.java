/*
 * Serves three unrelated callbacks through one two-argument class. Variant 0 draws
 * MainInfoScreenComponentsKt.LockedBanner, variant 1 draws RefreshCountdownBanner with a stored
 * text, and variant 2 reacts to a drag amount. The stored $onSwipe object changes type with the
 * variant: a Modifier.Companion, a String or a Function0. A mismatch fails in the cast.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwipeGestureComposable implements Function2 {
    public final int variant;
    public final Object $onSwipe;

    public SwipeGestureComposable(Object obj, int i, int i2) {
        this.variant = i2;
        this.$onSwipe = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // In both banner variants the second argument is read as a Number and discarded.
                // The flag passed on is the constant 1, not a stored value.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                MainInfoScreenComponentsKt.LockedBanner((Modifier.Companion) this.$onSwipe, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                MainInfoScreenComponentsKt.RefreshCountdownBanner((String) this.$onSwipe, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            default:
                float floatValue = ((Number) obj2).floatValue();
                PointerInputChange change = (PointerInputChange) obj;
                // Only the magnitude counts, and the test is strictly greater. An amount of 60 or
                // -60 fires the action, while 50 or 30 does not.
                if (Math.abs(floatValue) > 50.0f) {
                    ((Function0) this.$onSwipe).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds variant 2 directly from the action to run when a drag passes the threshold.
     */
    public SwipeGestureComposable(Function0 function0) {
        this.variant = 2;
        this.$onSwipe = function0;
    }
}
