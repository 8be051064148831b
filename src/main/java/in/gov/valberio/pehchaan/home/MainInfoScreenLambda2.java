/*
 * Compose restart lambda that calls `InfoProgressIndicator` again with the captured progress,
 * enabled flag and modifier. It passes the flags computed from `updateChangedFlags(1)` in place of
 * the incoming changed value.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainInfoScreenLambda2 implements Function2 {
    public final float progress;
    public final boolean enabled;
    public final Modifier modifier;

    /**
     * The last argument is not stored.
     */
    public MainInfoScreenLambda2(float progress, boolean enabled, Modifier modifier, int i) {
        this.progress = progress;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        Modifier modifier = this.modifier;
        float progress = this.progress;
        boolean enabled = this.enabled;
        MainInfoScreenKt.InfoProgressIndicator(progress, enabled, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
