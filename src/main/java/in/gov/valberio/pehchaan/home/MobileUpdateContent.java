/*
 * Two-argument function object that calls MobileUpdateScreen on the stored activity with the
 * index, callback and defaults fixed at construction, taking the composer from its first argument.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MobileUpdateContent
implements Function2 {
    public final MobileUpdateActivity activity;
    public final int index;
    public final Function0 callback;
    public final int changed;
    public final int defaults;

    public MobileUpdateContent(MobileUpdateActivity mobileUpdateActivity, int n, Function0 function0, int n2, int n3) {
        this.activity = mobileUpdateActivity;
        this.index = n;
        this.callback = function0;
        this.changed = n2;
        this.defaults = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        int stability = MobileUpdateActivity.$stable;
        // Bit 0 is forced on before the call to RecomposeScopeImplKt.a: changed 6 becomes 7, and
        // changed 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.a(this.changed | 1);
        Function0 callback = this.callback;
        int defaults = this.defaults;
        this.activity.MobileUpdateScreen(this.index, callback, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
