/*
 * Records the width of a laid-out element into a MutableState holding a Dp. Both kind values run
 * the same body: the width is taken from the packed size, passed through density.V and stored. The
 * write happens only while Dp.b holds for the current value and 0.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DensityWidthUpdater implements Function1 {
    // Selects which lambda body this instance runs
    public final int kind;
    public final Density density;
    public final MutableState $widthDp$delegate;

    /**
     * kind does not change behaviour; the two branches below are identical.
     */
    public DensityWidthUpdater(Density density, MutableState mutableState, int i) {
        this.kind = i;
        this.density = density;
        this.$widthDp$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Density density = this.density;
        MutableState mutableState = this.$widthDp$delegate;
        int i = this.kind;
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        switch (i) {
            case 0:
                float f = MainInfoScreenComponentsKt.getCardHeight();
                // The write depends on the stored value, so once Dp.b returns false for it, later
                // layout passes leave the state unchanged and cause no further state write.
                if (Dp.b(((Dp) mutableState.getValue()).getValue(), 0)) {
                    // the upper 32 bits of the packed size hold the width
                    float widthDp = density.V((int) (layoutCoordinates.f() >> 32));
                    mutableState.setValue(new Dp(widthDp));
                }
                return unit;
            default:
                float f2 = MainInfoScreenComponentsKt.getCardHeight();
                if (Dp.b(((Dp) mutableState.getValue()).getValue(), 0)) {
                    float widthDp2 = density.V((int) (layoutCoordinates.f() >> 32));
                    mutableState.setValue(new Dp(widthDp2));
                }
                return unit;
        }
    }
}
