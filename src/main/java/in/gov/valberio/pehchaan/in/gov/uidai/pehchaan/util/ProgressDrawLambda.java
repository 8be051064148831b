/*
 * A single-argument callback whose variant decides both what the stored $color object is and how
 * the argument is used. The stored object may be an action to run, a float State for a graphics
 * layer, a click dispatcher, a Boolean callback, a status string, or an integer state drawn as a
 * ring. Nothing checks that the object matches the variant, so each constructor call must pair
 * them correctly.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import in.gov.valberio.pehchaan.home.HomeLambdaDispatcher;
import in.gov.valberio.pehchaan.model.AadharControls;
import in.gov.valberio.pehchaan.ui.MainScreenClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressDrawLambda implements Function1<Object, Unit> {
    public final Object $color;
    public final int variant;

    public ProgressDrawLambda(Object obj, int i) {
        this.variant = i;
        this.$color = obj;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.$color;
        switch (this.variant) {
            // Variant 0 ignores its argument and runs the stored Function0.
            case 0:
                ((Function0) obj2).invoke();
                return unit;
            case 1:
                ReusableGraphicsLayerScope layerScope = (ReusableGraphicsLayerScope) ((GraphicsLayerScope) obj);
                layerScope.h(((Number) ((State) obj2).getValue()).floatValue());
                // The 12 is scaled by the density read from the scope, so a density of 2.5 passes
                // 30.
                layerScope.d(layerScope.q.getDensity() * 12.0f);
                return unit;
            case 2:
                // Variant 2 wraps the received lock state in a BioMetricToggleClick event and
                // hands it to the stored dispatcher.
                AadharControls.ControlType.LockedState it = (AadharControls.ControlType.LockedState) obj;
                ((HomeLambdaDispatcher) obj2).invoke(new MainScreenClickEvent.BioMetricToggleClick(it));
                return unit;
            // Calling getClass on a null Boolean throws NullPointerException before the callback
            // is reached.
            case 3:
                ((Boolean) obj).getClass();
                ((Function1) obj2).invoke((Boolean) obj);
                return unit;
            case 4:
                // The stored string is prefixed, so "Active" becomes "Status: Active".
                SemanticsPropertiesKt.d((SemanticsPropertyReceiver) obj, "Status: " + ((String) obj2));
                return unit;
            default:
                // Full grey track, then an arc from the top for the value out of 30.
                DrawScope Canvas = (DrawScope) obj;
                float j0 = Canvas.j0(18);
                long c = ColorKt.c(4292929261L);
                // Example: a state value of 15 gives 0.5 and a sweep of 180 degrees, and 30 gives
                // a full circle. A value above 30 asks for a sweep over 360.
                float floatValue = ((Number) ((MutableState) obj2).getValue()).intValue() / 30.0f;
                DrawScope.I0(Canvas, c, 0.0f, 360.0f, 0L, 0L, new Stroke(j0, 0.0f, 1, 0, 26), 880);
                DrawScope.I0(Canvas, ColorKt.c(4278727769L), -90.0f, floatValue * 360.0f, 0L, 0L, new Stroke(j0, 0.0f, 1, 0, 26), 880);
                return unit;
        }
    }
}
