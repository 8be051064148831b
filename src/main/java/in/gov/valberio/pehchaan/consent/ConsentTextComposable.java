/*
 * Restarts ConsentViewKt.SvgLogo with the stored string when invoked with a Composer and a
 * non-null Integer, using changed flags derived from the constant 1.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsentTextComposable implements Function2 {
    public final String value;

    /**
     * The int argument is not stored.
     */
    public ConsentTextComposable(String str, int i) {
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ConsentViewKt.SvgLogo(this.value, composer, changed);
        return unit;
    }
}
