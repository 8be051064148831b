/*
 * Composable content for the verification result screen. It builds two handlers bound to the
 * activity and passes them, with the QR data, to AadhaarVerificationResultScreen. Each handler is
 * remembered in its own group. A handler is rebuilt only on the first composition or when f
 * reports that the activity differs from the stored one.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class AadhaarVerificationResultActivity$onCreate$1 implements Function2<Composer, Integer, Unit> {
    public final QRCodeData $qrCodeData;
    /**
     * The captured activity; both handlers are built around it.
     */
    public final AadhaarVerificationResultActivity $activity;

    public AadhaarVerificationResultActivity$onCreate$1(QRCodeData qRCodeData, AadhaarVerificationResultActivity aadhaarVerificationResultActivity) {
        this.$qrCodeData = qRCodeData;
        this.$activity = aadhaarVerificationResultActivity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer skippableComposer;
        if ((changed.intValue() & 11) == 2 && (skippableComposer = (GapComposer) composer).E()) {
            skippableComposer.V();
        } else {
            GapComposer gapComposer = (GapComposer) composer;
            gapComposer.b0(56556440);
            AadhaarVerificationResultActivity activity = this.$activity;
            // f compares the activity with the value stored for this slot. A change or an empty
            // slot makes a new handler with selector 0; otherwise the stored one is reused.
            boolean activityChanged = gapComposer.f(activity);
            Object rememberedPrimary = gapComposer.P();
            Object empty = Composer.Companion.a;
            if (activityChanged || rememberedPrimary == empty) {
                rememberedPrimary = new ResultActivityFinisher(activity, 0);
                gapComposer.m0(rememberedPrimary);
            }
            Function0 primaryAction = (Function0) rememberedPrimary;
            gapComposer.p(false);
            gapComposer.b0(56557912);
            // Same check for the second handler, with selector 1. It runs in a separate group so
            // the two slots stay apart.
            boolean activityChangedAgain = gapComposer.f(activity);
            Object rememberedSecondary = gapComposer.P();
            if (activityChangedAgain || rememberedSecondary == empty) {
                rememberedSecondary = new ResultActivityFinisher(activity, 1);
                gapComposer.m0(rememberedSecondary);
            }
            Function0 secondaryAction = (Function0) rememberedSecondary;
            gapComposer.p(false);
            // qrCodeData is passed as it is and may be null.
            AadhaarVerificationResultActivityKt.AadhaarVerificationResultScreen(this.$qrCodeData, primaryAction, secondaryAction, gapComposer, 8);
        }
        return Unit.INSTANCE;
    }
}
