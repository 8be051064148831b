/*
 * Reads the qrCodeData parcelable from the launching intent and sets the composable display screen
 * as the activity's content.
 */
package in.gov.valberio.pehchaan;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.onboarding.BaseActivity;

public final class AadhaarDisplayActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null; the screen then shows N/A placeholders.
        QRCodeData qrCodeData = getIntent().getParcelableExtra("qrCodeData");
        AadhaarDisplayActivity$onCreate$1 content = new AadhaarDisplayActivity$onCreate$1(qrCodeData);
        ComponentActivityKt.a(this, new ComposableLambdaImpl(-1457457683, content, true));
    }
}
