/*
 * Captures the arguments for one AadharCard call and replays them whenever it is invoked with a
 * Composer and an Integer. The constructor stores the card data, mask state, four boolean flags,
 * retry callback, timestamp and card state in fields. invoke reads them back and hands them to
 * MainInfoScreenComponentsKt.AadharCard together with the Composer it was given.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.home.CardState;
import in.gov.valberio.pehchaan.model.AadharControls;
import in.gov.valberio.pehchaan.network.AadharResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AadharCardComposable implements Function2 {
    public final boolean readOnly;

    public final CardState cardState;

    public final Long timestamp;

    public final boolean imgHeightDp;

    public final Function0 onTryAgainClickCallback;

    public final boolean len;

    public final AadharResponse constraints;

    public final AadharControls.ControlType.MaskState maskedDigits;

    public final boolean fontSize;

    /**
     * The four booleans are stored by position: z goes to imgHeightDp, z2 to len, z3 to fontSize
     * and z4 to readOnly. invoke passes them on in that same z, z2, z3, z4 order, so what
     * AadharCard receives follows the position and not the field names.
     */
    public AadharCardComposable(AadharResponse aadharResponse, AadharControls.ControlType.MaskState maskState, boolean z, boolean z2, Function0 function0, boolean z3, boolean z4, Modifier modifier, Long l, CardState cardState, int i) {
        this.constraints = aadharResponse;
        this.maskedDigits = maskState;
        this.imgHeightDp = z;
        this.len = z2;
        this.onTryAgainClickCallback = function0;
        this.fontSize = z3;
        this.readOnly = z4;
        this.timestamp = l;
        this.cardState = cardState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, because the next line dereferences
        // obj2 and throws NullPointerException on null.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags are built from a fixed constant on every call, not from a value captured at
        // construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(24585);
        AadharResponse aadharResponse = this.constraints;
        AadharControls.ControlType.MaskState maskState = this.maskedDigits;
        boolean z = this.imgHeightDp;
        boolean z2 = this.len;
        Function0 function0 = this.onTryAgainClickCallback;
        boolean z3 = this.fontSize;
        boolean z4 = this.readOnly;
        Long l = this.timestamp;
        CardState cardState = this.cardState;
        MainInfoScreenComponentsKt.AadharCard(aadharResponse, maskState, z, z2, function0, z3, z4, l, cardState, composer, changed);
        return Unit.INSTANCE;
    }
}
