/*
 * Acts as the outer composable wrapper for the eKYC download success screen. Unless the composer
 * lets it skip, it wraps DownloadEKycSuccessActivity$onCreate$1$1 in AppTheme with both flags
 * false, passing along the activity, PDF path and PIN it was built with.
 */
package in.gov.valberio.pehchaan.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import in.gov.valberio.pehchaan.utility.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class DownloadEKycSuccessContent implements Function2 {
    public final DownloadEKycSuccessActivity activity;

    public final String pdfPath;

    public final String pin;

    public DownloadEKycSuccessContent(DownloadEKycSuccessActivity activity, String pdfPath, String pin) {
        this.activity = activity;
        this.pdfPath = pdfPath;
        this.pin = pin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This uses the same skip test as the inner content. The body runs unless the masked flags
        // equal 2 and E() returns true; in that case only V() is called.
        if ((((Number) obj2).intValue() & 0x0B) != 2 || !((GapComposer) composer).E()) {
            String pinVal = this.pin;
            DownloadEKycSuccessActivity activityVal = this.activity;
            String pdfPathVal = this.pdfPath;

            ThemeKt.AppTheme(false, false,
                    ComposableLambdaKt.b(2030410100,
                            new DownloadEKycSuccessActivity$onCreate$1$1(activityVal, pdfPathVal, pinVal),
                            composer),
                    composer, 384);
        } else {
            ((GapComposer) composer).V();
        }
        return Unit.INSTANCE;
    }
}
