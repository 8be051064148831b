/*
 * Function2 that, when invoked with a Composer and an Integer, calls
 * AadhaarComposablesUtilityKt.StepIndicator with the two stored resource ids and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AadhaarComposableLambda implements Function2 {
    public final int titleResId;
    public final int messageResId;

    public AadhaarComposableLambda(int titleResId, int messageResId, int i) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only type- and null-checked by getClass; the last value passed
        // on comes from RecomposeScopeImplKt.a(55), not from that Integer.
        int $changed = RecomposeScopeImplKt.a(55);
        AadhaarComposablesUtilityKt.StepIndicator(this.titleResId, this.messageResId, composer, $changed);
        return Unit.a;
    }
}
