/*
 * A graphics-layer block that, each time it runs, reads the current value of an infinite
 * transition animation and writes it into the layer scope, along with a value computed from the
 * captured alpha and visible.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InfiniteAlphaLayerBlock implements Function1 {
    public final float alpha;
    public final boolean visible;
    public final InfiniteTransition.TransitionAnimationState transition;

    public InfiniteAlphaLayerBlock(float f, boolean z, InfiniteTransition.TransitionAnimationState transitionAnimationState) {
        this.alpha = f;
        this.visible = z;
        this.transition = transitionAnimationState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        float animatedValue = ((Number) this.transition.getValue()).floatValue();
        // The cast requires the scope to be a ReusableGraphicsLayerScope; any other implementation
        // throws ClassCastException.
        ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope) graphicsLayer;
        layerScope.j(animatedValue);
        // Passes 1.0 when alpha is positive or visible is true, and 0.0 otherwise. For example,
        // alpha 0 with visible false gives 0.0, while alpha 0.3 gives 1.0 whatever visible is.
        layerScope.b(this.alpha > 0.0f || this.visible ? 1.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
