/*
 * Composable lambda that draws the top bar of the download success screen. It keeps the two
 * actions given by AadhaarDownloadSuccessScreen and hands both to AadhaarTopBar each time it runs.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.AadhaarComposablesKt;

final class AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$1 implements Function2 {
    public final AadhaarPdfAction state;
    public final AadhaarPdfAction onRetry;

    public AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$1(final AadhaarPdfAction state, final AadhaarPdfAction onRetry) {
        this.state = state;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        GapComposer gapComposer;
        // The composer cast and E() are reached only when the flags masked with 11 equal 2. With
        // flags 3 the mask gives 3, so the top bar is emitted directly.
        if ((((Number) o1).intValue() & 11) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // state and onRetry go to AadhaarTopBar in that order, followed by two nulls and the
            // values 0 and 12.
            AadhaarComposablesKt.AadhaarTopBar(state, onRetry, null, null,
                    composer, 0, 12);
        }
        return Unit.INSTANCE;
    }
}
