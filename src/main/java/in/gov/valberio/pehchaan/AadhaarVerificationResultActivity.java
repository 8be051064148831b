/*
 * Reads the qrCodeData parcelable from the intent and sets the verification result screen as the
 * activity's composable content. The activity passes itself in, so the screen's two action
 * handlers are built around it.
 */
package in.gov.valberio.pehchaan;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.onboarding.BaseActivity;

public final class AadhaarVerificationResultActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent; the content still receives it.
        QRCodeData qrCodeData = getIntent().getParcelableExtra("qrCodeData");
        if (qrCodeData != null) {
            qrCodeData.getName();
            qrCodeData.getMaskedMobile();
        }
        AadhaarVerificationResultActivity$onCreate$1 content = new AadhaarVerificationResultActivity$onCreate$1(qrCodeData, this);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(605302657, content, true));
    }
}
