package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.TitleBar

/**
 * The resident's contact card (extras name, mobile, email and unique, the hash of the Aadhaar
 * number): the details, a QR code of the card as a vCard, and sharing it as text.
 */
class ContactActivity : BaseActivity() {

    override fun attachBaseContext(newBase: Context) {
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language")
        super.attachBaseContext(LocaleHelper.setLocale(newBase, selectedLanguage ?: "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val name = intent.getStringExtra("name") ?: ""
        val mobile = intent.getStringExtra("mobile") ?: ""
        val email = intent.getStringExtra("email") ?: ""
        val unique = intent.getStringExtra("unique") ?: ""
        val vCard = buildString {
            append("BEGIN:VCARD\nVERSION:3.0\n")
            append("FN:").append(name).append('\n')
            if (mobile.isNotEmpty()) append("TEL;TYPE=CELL:").append(mobile).append('\n')
            if (email.isNotEmpty()) append("EMAIL:").append(email).append('\n')
            append("UID:").append(unique).append('\n')
            append("END:VCARD")
        }
        setContent {
            Scaffold(
                topBar = { TitleBar(stringResource(R.string.share_contact_card2), { finish() }) },
                containerColor = AadhaarColors.Background
            ) { padding ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(text = name, fontSize = 20.sp, fontWeight = FontWeight.Bold, color = AadhaarColors.TextPrimary)
                    if (mobile.isNotEmpty()) Text(text = mobile, fontSize = 15.sp, color = AadhaarColors.TextSecondary)
                    if (email.isNotEmpty()) Text(text = email, fontSize = 15.sp, color = AadhaarColors.TextSecondary)
                    val qr = remember(vCard) { qrBitmap(vCard, 512) }
                    Image(bitmap = qr.asImageBitmap(), contentDescription = name, modifier = Modifier.size(240.dp))
                    Button(
                        onClick = {
                            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/x-vcard").putExtra(Intent.EXTRA_TEXT, vCard), name))
                        },
                        modifier = Modifier.fillMaxWidth().height(52.dp),
                        shape = RoundedCornerShape(12.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
                    ) {
                        Text(text = stringResource(R.string.share_contact_card2), color = Color.White)
                    }
                }
            }
        }
    }

}

/** A black-on-white QR code of the data, size pixels square. */
internal fun qrBitmap(data: String, size: Int): Bitmap {
    val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size)
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
