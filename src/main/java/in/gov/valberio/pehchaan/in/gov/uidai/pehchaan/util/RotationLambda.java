/*
 * Applies the same 180.0f value to a graphics layer scope through its h call, whatever the
 * variant.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotationLambda implements Function1 {
    public final int variant;

    public RotationLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Both branches are identical, so the variant passed to the constructor never changes the
        // result.
        switch (this.variant) {
            case 0:
                ((ReusableGraphicsLayerScope) ((GraphicsLayerScope) obj)).h(180.0f);
                return unit;
            default:
                ((ReusableGraphicsLayerScope) ((GraphicsLayerScope) obj)).h(180.0f);
                return unit;
        }
    }
}
