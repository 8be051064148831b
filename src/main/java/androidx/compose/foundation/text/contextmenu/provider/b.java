/*
 * Holds the arguments of a composable call in four untyped slots plus its changed flags. On invoke
 * it casts them back and calls the composable chosen by selector a. The download-success
 * constructor always sets selector 0, while the QR constructor takes its selector from the caller.
 * Slots b to e are shared, so each case casts them in the order its constructor stored them.
 */
package androidx.compose.foundation.text.contextmenu.provider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import in.gov.valberio.pehchaan.flows.AutoQRFlowAction;
import in.gov.valberio.pehchaan.flows.AutoQRFlowActivity;
import in.gov.valberio.pehchaan.flows.AutoQRFlowActivityKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.AadhaarDownloadSuccessScreenKt;
import in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home.AadhaarPdfAction;
import in.gov.valberio.pehchaan.model.SdJWTModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas merged into one class; a selects the composable that is run again with the kept
 * arguments: 0 the Aadhaar download success screen, 1 the QR bottom sheet.
 */
public final class b implements Function2 {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int f;

    /**
     * The selector comes last and is chosen by the caller. Only 1 has a case that expects a QR
     * type, a model and two actions in slots b to e.
     */
    public b(AutoQRFlowActivity.QRType qrType, SdJWTModel sdJWTModel, AutoQRFlowAction action, AutoQRFlowAction action2, int changed, int a) {
        this.a = a;
        this.b = qrType;
        this.c = sdJWTModel;
        this.d = action;
        this.e = action2;
        this.f = changed;
    }

    /**
     * The selector is fixed to 0. The three actions fill slots b to d and the modifier fills e,
     * matching the casts in case 0.
     */
    public b(AadhaarPdfAction state, AadhaarPdfAction onRetry, AadhaarPdfAction onClick, Modifier modifier, int changed) {
        this.a = 0;
        this.b = state;
        this.c = onRetry;
        this.d = onClick;
        this.e = modifier;
        this.f = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Both cases share these flags: 1 is ORed into the kept value, then it passes through
        // updateChangedFlags, so stored 4 goes in as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.f | 1);
        switch (this.a) {
            case 0:
                // Slot order here must match the constructor's: state, onRetry, onClick, then
                // modifier.
                AadhaarDownloadSuccessScreenKt.AadhaarDownloadSuccessScreen((AadhaarPdfAction) this.b, (AadhaarPdfAction) this.c,
                        (AadhaarPdfAction) this.d, (Modifier) this.e, (Composer) composer, flags);
                return Unit.INSTANCE;
            case 1:
                // QRBottomSheet receives the two actions in the order the QR constructor took
                // them: d first, then e.
                AutoQRFlowActivityKt.QRBottomSheet((AutoQRFlowActivity.QRType) this.b, (SdJWTModel) this.c,
                        (AutoQRFlowAction) this.d, (AutoQRFlowAction) this.e, (Composer) composer, flags);
                return Unit.INSTANCE;
            default:
                // Reached for any selector other than 0 or 1, including values the QR constructor
                // was given by its caller.
                throw new IllegalStateException("no composable " + this.a);
        }
    }
}
