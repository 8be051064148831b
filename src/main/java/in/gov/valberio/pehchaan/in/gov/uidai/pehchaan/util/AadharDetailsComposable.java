/*
 * Holds the arguments of one AadharDetails call and replays them on invoke, using the Composer
 * given as the first argument. Unlike the card variant, it keeps the caller's changed flags in
 * $changed1 and derives the flags for the replayed call from them. Each replay renders with
 * exactly the values captured at construction.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.util;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import in.gov.valberio.pehchaan.home.CardState;
import in.gov.valberio.pehchaan.home.UiActionTask;
import in.gov.valberio.pehchaan.model.AadharControls;
import in.gov.valberio.pehchaan.network.AadharResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AadharDetailsComposable implements Function2 {
    public final int $changed1;
    public final Context $context;

    public final CardState cardState;
    public final boolean isFormEnabled;

    public final String intent;

    public final UiActionTask onClick;

    public final UiActionTask onLongClick;

    public final AadharResponse constraints;

    public final AadharControls.ControlType.MaskState maskedDigits;
    public final boolean weight;
    public final Long timestamp;

    /**
     * Two booleans and two UiActionTask values share types, so only their position tells them
     * apart. z goes to isFormEnabled and z2 to weight, the first task to onClick and the second to
     * onLongClick, and invoke passes them back in this same parameter order.
     */
    public AadharDetailsComposable(AadharResponse aadharResponse, String str, boolean z, AadharControls.ControlType.MaskState maskState, CardState cardState, UiActionTask uiActionTask, boolean z2, UiActionTask uiActionTask2, Context context, Long l, int i) {
        this.constraints = aadharResponse;
        this.intent = str;
        this.isFormEnabled = z;
        this.maskedDigits = maskState;
        this.cardState = cardState;
        this.onClick = uiActionTask;
        this.weight = z2;
        this.onLongClick = uiActionTask2;
        this.$context = context;
        this.timestamp = l;
        this.$changed1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, since the next line dereferences
        // obj2.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags turns a stored 6 into 7 and leaves a stored 7 as
        // 7, while the other bits pass through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed1 | 1);
        AadharResponse aadharResponse = this.constraints;
        String str = this.intent;
        boolean z = this.isFormEnabled;
        AadharControls.ControlType.MaskState maskState = this.maskedDigits;
        CardState cardState = this.cardState;
        UiActionTask uiActionTask = this.onClick;
        boolean z2 = this.weight;
        UiActionTask uiActionTask2 = this.onLongClick;
        Context context = this.$context;
        Long l = this.timestamp;
        MainInfoScreenComponentsKt.AadharDetails(aadharResponse, str, z, maskState, cardState, uiActionTask, z2, uiActionTask2, context, l, composer, changed);
        return Unit.INSTANCE;
    }
}
