/*
 * Supplies per-frame callbacks, with animationKind selecting the behaviour. Kinds 0 to 2 read a
 * float from the stored State and pass derived values to a ReusableGraphicsLayerScope. Kind 3
 * multiplies the State value by the layer density and the scale. Kind 4 treats the argument as a
 * frame time and advances a Transition. The State is read on every call, so each invocation uses
 * its current value.
 */
package in.gov.valberio.pehchaan.consent;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableLongStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util.MainInfoScreenComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class GraphicsLayerAnimationBlock implements Function1 {
    public final int animationKind;
    public final float scale;
    public final Object state;

    /**
     * Used for kinds 0 to 3; the Transition constructor always sets kind 4.
     */
    public GraphicsLayerAnimationBlock(float f, State state, int i) {
        this.animationKind = i;
        this.scale = f;
        this.state = state;
    }

    public GraphicsLayerAnimationBlock(Transition transition, float f) {
        this.animationKind = 4;
        this.state = transition;
        this.scale = f;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        float f = this.scale;
        switch (this.animationKind) {
            case 0:
                ReusableGraphicsLayerScope reusableGraphicsLayerScope = (ReusableGraphicsLayerScope) ((GraphicsLayerScope) obj);
                // With a State value of 45, this branch passes 45, 8 × scale and 1; at 120 it
                // passes 120 and 0. The last value is 1 for values up to and including 90.
                reusableGraphicsLayerScope.h(((Number) ((State) this.state).getValue()).floatValue());
                reusableGraphicsLayerScope.d(8 * f);
                reusableGraphicsLayerScope.b(!(((Number) ((State) this.state).getValue()).floatValue() <= 90.0f) ? 0.0f : 1.0f);
                return unit;
            case 1:
                ReusableGraphicsLayerScope reusableGraphicsLayerScope2 = (ReusableGraphicsLayerScope) ((GraphicsLayerScope) obj);
                // Kinds 1 and 2 behave the same: they add 180 to the value and use the threshold
                // opposite to kind 0, so at exactly 90 kind 0 passes 1 and these kinds pass 0.
                reusableGraphicsLayerScope2.h(((Number) ((State) this.state).getValue()).floatValue() + 180.0f);
                reusableGraphicsLayerScope2.d(8 * f);
                reusableGraphicsLayerScope2.b(!(((Number) ((State) this.state).getValue()).floatValue() > 90.0f) ? 0.0f : 1.0f);
                return unit;
            case 2:
                ReusableGraphicsLayerScope reusableGraphicsLayerScope3 = (ReusableGraphicsLayerScope) ((GraphicsLayerScope) obj);
                reusableGraphicsLayerScope3.h(((Number) ((State) this.state).getValue()).floatValue() + 180.0f);
                reusableGraphicsLayerScope3.d(8 * f);
                reusableGraphicsLayerScope3.b(!(((Number) ((State) this.state).getValue()).floatValue() > 90.0f) ? 0.0f : 1.0f);
                return unit;
            case 3:
                // The value passed is State value × density × scale; for example, 0.5 × 2.0 × 10
                // gives 10.
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                float f2 = MainInfoScreenComponentsKt.ComponentDimension;
                ((ReusableGraphicsLayerScope) graphicsLayerScope).u(((Number) ((State) this.state).getValue()).floatValue() * (((ReusableGraphicsLayerScope) graphicsLayerScope).q.getDensity() * f));
                return unit;
            default:
                Transition transition = (Transition) this.state;
                // Nothing happens when h() returns true.
                if (!transition.h()) {
                    MutableLongState mutableLongState = transition.g;
                    // Long.MIN_VALUE means no start time is stored yet, so the first frame time
                    // seen becomes the start and elapsed time begins at zero.
                    if (((SnapshotMutableLongStateImpl) mutableLongState).i() == Long.MIN_VALUE) {
                        ((SnapshotMutableLongStateImpl) mutableLongState).j(((Long) obj).longValue());
                        ((SnapshotMutableStateImpl) transition.a.a).setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the stored start. With scale 2, an elapsed 1000 becomes
                    // 500; with scale 0.5 it becomes 2000, rounded to the nearest long.
                    long longValue = ((Long) obj).longValue() - ((SnapshotMutableLongStateImpl) mutableLongState).i();
                    // Scale the elapsed time unless the scale is zero.
                    if (f != 0.0f) {
                        longValue = MathKt.roundToLong((double) longValue / f);
                    }
                    transition.o(longValue);
                    // The second argument is true only when scale is zero.
                    transition.i(longValue, f == 0.0f);
                }
                return unit;
        }
    }
}
