/*
 * Supplies the inner composable body of the eKYC download success screen. On each pass that is not
 * skipped, it reuses or rebuilds four callbacks: three DownloadSuccessAction instances of kinds 0,
 * 1 and 2, and one HomeCallbackDispatcher2 of kind 5. It then passes them, with the PDF path and
 * PIN, to DownloadEKycSuccessScreen.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class DownloadEKycSuccessActivity$onCreate$1$1 implements Function2 {

    public final DownloadEKycSuccessActivity activity;

    public final String pdfPath;

    public final String pin;

    public DownloadEKycSuccessActivity$onCreate$1$1(DownloadEKycSuccessActivity activity, String pdfPath, String pin) {
        this.activity = activity;
        this.pdfPath = pdfPath;
        this.pin = pin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 0x0B) == 2 && ((GapComposer) composer).E()) {
            ((GapComposer) composer).V();
        } else {
            GapComposer composerGC2 = (GapComposer) composer;
            composerGC2.b0(-299799761);
            // Each callback is rebuilt only when its tracked input reports a change or the value
            // read back equals the empty marker. Otherwise the previously stored instance is
            // passed down again.
            boolean changed = composerGC2.f(this.activity);
            Object rememberedValue = composerGC2.P();
            Object empty = Composer.Companion.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new DownloadSuccessAction(this.activity, 0);
                composerGC2.m0(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            composerGC2.p(false);

            composerGC2.b0(-299797998);
            boolean changed2 = composerGC2.f(this.activity);
            Object rememberedValue2 = composerGC2.P();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new DownloadSuccessAction(this.activity, 1);
                composerGC2.m0(rememberedValue2);
            }
            Function0 onShare = (Function0) rememberedValue2;
            composerGC2.p(false);

            composerGC2.b0(-299790918);
            // Both checks always run, because they are combined with a non-short-circuit |. The
            // PIN callback is rebuilt when either the PDF path or the activity differs.
            boolean changedPdf = composerGC2.f(this.pdfPath);
            boolean changedAct = composerGC2.f(this.activity);
            Object rememberedValue4 = composerGC2.P();
            if ((changedPdf | changedAct) || rememberedValue4 == empty) {
                // Unlike the other three callbacks, this one takes one argument and captures the
                // PDF path as well as the activity.
                rememberedValue4 = new HomeCallbackDispatcher2(this.pdfPath, this.activity, 5);
                composerGC2.m0(rememberedValue4);
            }
            Function1 onPinEntered = (Function1) rememberedValue4;
            composerGC2.p(false);

            composerGC2.b0(-299786225);
            boolean changedAct2 = composerGC2.f(this.activity);
            Object rememberedValue5 = composerGC2.P();
            if (changedAct2 || rememberedValue5 == empty) {
                rememberedValue5 = new DownloadSuccessAction(this.activity, 2);
                composerGC2.m0(rememberedValue5);
            }
            Function0 onDone = (Function0) rememberedValue5;
            composerGC2.p(false);

            // Position in this call, not creation order, decides which callback fills which
            // parameter. pdfPath and pin sit between the share callback and the PIN callback.
            DownloadEKycSuccessActivityKt.DownloadEKycSuccessScreen(onBack, onShare, this.pdfPath, this.pin, onPinEntered, onDone, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
