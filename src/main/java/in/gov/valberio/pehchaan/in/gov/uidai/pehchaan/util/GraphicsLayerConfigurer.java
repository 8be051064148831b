/*
 * Configures a reusable graphics layer from a captured width, alpha, density and offset fraction
 * each time it is invoked. The offset fraction is read from State inside invoke, so each run uses
 * the current value rather than the one at construction.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerConfigurer implements Function1 {
    public final float $alpha;
    public final float $widthDp$inlined;
    public final Density density;
    public final State $offsetFraction;

    public GraphicsLayerConfigurer(float f, float f2, Density density, State state) {
        this.$widthDp$inlined = f;
        this.$alpha = f2;
        this.density = density;
        this.$offsetFraction = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast on the next line throws ClassCastException if the scope is not a
        // ReusableGraphicsLayerScope.
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        float f = MainInfoScreenComponentsKt.getCardHeight();
        ReusableGraphicsLayerScope reusableGraphicsLayerScope = (ReusableGraphicsLayerScope) graphicsLayerScope;
        // The width is multiplied by the scope's own density, not the captured one. With widthDp
        // 300 and density 2.0 this gives 600, and an offset fraction of 0.5 then passes 300 to u.
        float f2 = this.$widthDp$inlined * reusableGraphicsLayerScope.q.getDensity();
        reusableGraphicsLayerScope.u(((Number) this.$offsetFraction.getValue()).floatValue() * f2);
        reusableGraphicsLayerScope.g(this.$alpha);
        // This uses the captured density instead: a density of 2.5 gives 30.
        reusableGraphicsLayerScope.d(this.density.getDensity() * 12.0f);
        // The pivot sits at half the width and 30 percent of the height.
        reusableGraphicsLayerScope.t(TransformOriginKt.TransformOrigin(0.5f, 0.3f));
        return Unit.INSTANCE;
    }
}
