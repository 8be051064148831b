/*
 * Composable lambda that draws the single-button bottom bar of the download success screen. The
 * button is labelled with the open_pdf string and wired to the stored onClick action.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import in.gov.valberio.pehchaan.components.AadhaarBottomBarKt;
import in.gov.valberio.pehchaan.utility.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$2 implements Function2 {

    public final AadhaarPdfAction onClick;

    public AadhaarDownloadSuccessScreenKt$AadhaarDownloadSuccessScreen$2(final AadhaarPdfAction onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        GapComposer gapComposer;
        // Same gate as the top-bar lambda: flags 2 reach E(), and any flags whose value masked
        // with 11 is not 2 go straight to the button.
        if ((((Number) o1).intValue() & 11) == 2 && (gapComposer = (GapComposer) composer).E()) {
            gapComposer.V();
        } else {
            // The label is resolved from R.string.open_pdf on every run rather than stored in a
            // field. onClick is passed through as given, followed by null, false and the values 0
            // and 28.
            AadhaarBottomBarKt.bottomBarSingle(StringResources_androidKt.b(composer,
                    R.string.open_pdf),
                    onClick, null, false, composer, 0, 28);
        }
        return Unit.INSTANCE;
    }
}
