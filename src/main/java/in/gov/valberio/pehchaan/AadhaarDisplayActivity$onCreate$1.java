/*
 * Top-level composable content for the display screen. It wraps the screen body in
 * MaterialThemeKt.b with default arguments and passes the scanned QR data, which may be null,
 * through to it.
 */
package in.gov.valberio.pehchaan;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AadhaarDisplayActivity$onCreate$1 implements Function2<Composer, Integer, Unit> {
    public final QRCodeData $qrCodeData;

    public AadhaarDisplayActivity$onCreate$1(QRCodeData qRCodeData) {
        this.$qrCodeData = qRCodeData;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        GapComposer skippableComposer;
        // Skips recomposition when the change flags and E() allow it.
        if ((changed.intValue() & 11) == 2 && (skippableComposer = (GapComposer) composer).E()) {
            skippableComposer.V();
        } else {
            MaterialThemeKt.b(null, null, null, ComposableLambdaKt.b(-1093219431, new AadhaarDisplayActivity$onCreate$1$1(this.$qrCodeData), composer), composer, 3072, 7);
        }
        return Unit.INSTANCE;
    }
}
