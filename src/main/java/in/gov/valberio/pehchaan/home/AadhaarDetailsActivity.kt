/*
 * Shows one update certificate from three string extras that onCreate reads once, each defaulting
 * to an empty string. The values are rendered in a Compose scaffold with a title bar whose back
 * action finishes the activity. The QR image comes from qrBitmap, defined alongside
 * ContactActivity in this package, and is built only when the qrdata extra is non-empty.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.TitleBar

/**
 * The certificate of one Aadhaar update: the resident's name, what the update changed and a QR code
 * of the record (extras name, meta, qrdata).
 */
class AadhaarDetailsActivity : BaseActivity() {

    /**
     * The locale is applied in attachBaseContext, before any resources load, so stringResource in
     * the UI resolves in the chosen language; a null lookup under "selected_language" falls back
     * to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language")
        super.attachBaseContext(LocaleHelper.setLocale(newBase, selectedLanguage ?: "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", so the texts render blank instead of failing, and an empty
        // qrdata leaves out the QR image.
        val name = intent.getStringExtra("name") ?: ""
        val meta = intent.getStringExtra("meta") ?: ""
        val qrData = intent.getStringExtra("qrdata") ?: ""
        setContent {
            Scaffold(
                topBar = { TitleBar(stringResource(R.string.for_standard_certificate), { finish() }) },
                containerColor = AadhaarColors.Background
            ) { padding ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(text = name, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = AadhaarColors.TextPrimary)
                    Text(text = meta, fontSize = 14.sp, color = AadhaarColors.TextSecondary)
                    if (qrData.isNotEmpty()) {
                        // Keyed on qrData, the 512-pixel bitmap is built once and reused across
                        // recompositions, and is drawn scaled to 240.dp.
                        val qr = remember(qrData) { qrBitmap(qrData, 512) }
                        // The content description is the raw QR payload, so accessibility services
                        // read out the encoded data itself.
                        Image(bitmap = qr.asImageBitmap(), contentDescription = qrData, modifier = Modifier.size(240.dp))
                    }
                }
            }
        }
    }
}
