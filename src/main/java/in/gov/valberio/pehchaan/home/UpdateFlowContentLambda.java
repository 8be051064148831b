/*
 * Captures a step's title, subtitle, spacing and tint. When invoked with a composer, it forwards
 * them to UpdateFlowActivityKt.stepItem.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UpdateFlowContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Dp spacing;
    public final long tint;

    public UpdateFlowContentLambda(String title, String subtitle, Dp spacing, long tint, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.spacing = spacing;
        this.tint = tint;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = RecomposeScopeImplKt.a(3463);
        UpdateFlowActivityKt.stepItem(this.title, this.subtitle, this.spacing, this.tint, composer, changed);
        return Unit.INSTANCE;
    }
}
