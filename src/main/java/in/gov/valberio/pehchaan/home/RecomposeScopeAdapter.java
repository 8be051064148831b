/*
 * Calls the OptionCard composable with the icon, title and subtitle resource ids and the click
 * callback captured at construction, taking the Composer from the first argument and ignoring the
 * second.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeScopeAdapter implements Function2 {
    public final int iconRes;
    public final int titleRes;
    public final int subtitleRes;
    public final Function0 onClick;

    /**
     * The changed parameter is not stored; invoke always passes updateChangedFlags(1) instead.
     */
    public RecomposeScopeAdapter(int i, int i2, int i3, Function0 function0, int changed) {
        this.iconRes = i;
        this.titleRes = i2;
        this.subtitleRes = i3;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        UpdateAndTrackNavHostKt.OptionCard(this.iconRes, this.titleRes, this.subtitleRes, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
