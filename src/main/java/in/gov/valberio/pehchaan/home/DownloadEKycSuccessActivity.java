/*
 * An activity that applies a saved language before its base context is attached. It then passes a
 * composable built from the intent's PDF path and PIN to ComponentActivityKt.a.
 */
package in.gov.valberio.pehchaan.home;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import in.gov.valberio.pehchaan.BaseActivity;
import in.gov.valberio.pehchaan.onboarding.LocaleHelper;

public final class DownloadEKycSuccessActivity extends BaseActivity {

    @Override
    public final void attachBaseContext(Context newBase) {
        String savedLang = com.google.android.gms.internal.mlkit_vision_face.a
                .h(newBase, "selected_language");
        // A missing saved value falls back to "en", so setLocale always receives a non-null tag.
        if (savedLang == null) savedLang = "en";
        super.attachBaseContext(LocaleHelper.setLocale(newBase, savedLang));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pdfPath is passed on as-is and may be null. A missing pin becomes an empty string.
        String pdfPath = getIntent().getStringExtra("pdfPath");
        String pin = getIntent().getStringExtra("pin");
        if (pin == null) pin = "";

        ComponentActivityKt.a(this, new ComposableLambdaImpl(-543619158,
                new DownloadEKycSuccessContent(this, pdfPath, pin), true));
    }
}
