/*
 * Restarts ConsentViewKt.InlineProfileSelector as a two-argument function of a Composer and an
 * Integer, replaying the List, the int and the androidx.compose.foundation.gestures.a value
 * captured at construction. Both switch branches make the same call, so id does not change the
 * result.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentListComposable implements Function2 {
    public final int id;
    public final androidx.compose.foundation.gestures.a value1;
    public final List value2;
    public final int value3;

    /**
     * The fourth int parameter is not stored; id selects the switch branch and i becomes value3.
     */
    public ConsentListComposable(List list, int i, androidx.compose.foundation.gestures.a scrollState, int i2, int id) {
        this.id = id;
        this.value2 = list;
        this.value3 = i;
        this.value1 = scrollState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.id;
        Composer composer = (Composer) obj;
        // The second argument must be a non-null Integer, because the cast and getClass call in
        // the next statement throw otherwise; its value is not used further.
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                // The changed flags always come from the constant 9, not from the incoming
                // Integer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(9);
                List list = this.value2;
                androidx.compose.foundation.gestures.a scrollState = this.value1;
                ConsentViewKt.InlineProfileSelector(list, this.value3, scrollState, composer, changed);
                return unit;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(9);
                List list2 = this.value2;
                androidx.compose.foundation.gestures.a scrollState2 = this.value1;
                ConsentViewKt.InlineProfileSelector(list2, this.value3, scrollState2, composer, changed2);
                return unit;
        }
    }
}
