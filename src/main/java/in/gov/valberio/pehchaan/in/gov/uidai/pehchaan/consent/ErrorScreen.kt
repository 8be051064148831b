/*
 * Shows a full-screen notice that sharing an ID failed, then returns the app to its home activity.
 * ErrorScreen shows a cross icon over a custom-drawn circle, the Aadhaar logo, a fixed failure
 * title, the given error code and message. A footer below them carries a random transaction id and
 * the current local time. A launched effect waits three seconds, starts MainActivity and finishes
 * the current affinity stack, so the screen needs no user action to leave.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.consent

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.crypto.CertificateLambdaDispatcher
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * Built once when the file is loaded and shared by every Text here that sets a font family.
 */
private val manropeSemiboldFamily = run {
    androidx.compose.ui.text.font.FontFamily(
        androidx.compose.ui.text.font.Font(`in`.gov.valberio.pehchaan.utility.R.font.manrope_semibold)
    )
}

/**
 * ErrorScreen.
 *
 * Layout:
 *   - UPPER HALF  : X icon + aadhaar logo + error message
 *   - BOTTOM HALF : footer — AADHAAR VC QR V1.0 + TXN ID | DATE & TIME
 *
 * Auto-navigates to home after 3 seconds.
 *
 * @param errorCode The error code to display
 * @param message   The human-readable error description
 * @param onDismiss Not invoked; navigation is automatic
 */
@Composable
fun ErrorScreen(
    errorCode: String,
    message: String,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current

    // Transaction id shown in the footer
    val txnId = UUID.randomUUID().toString()

    // Current date and time shown in the footer
    val currentDateTime = run {
        // The pattern gives a four-digit year, two-digit month and day, a bullet, then 24-hour
        // hours and minutes; the default locale decides how the digits are written.
        val sdf = SimpleDateFormat("yyyy-MM-dd • HH:mm", Locale.getDefault())
        sdf.format(Date())
    }

    // Auto-navigate to home after 3 seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once when the screen enters composition. If the screen
        // leaves composition within these 3000 ms, the coroutine is cancelled and no navigation
        // happens.
        delay(3000)
        context.startActivity(
            Intent(context, MainActivity::class.java)
        )
        (context as? Activity)?.finishAffinity()
    }

    // Each child sets its own alignment, so TopStart applies only to a child without one. The
    // upper column is centred and then lifted 50 dp, and the footer column is pinned 32 dp above
    // the bottom edge.
    Box(
        modifier         = Modifier
            .fillMaxSize()
            .padding(horizontal = 30.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // ── UPPER HALF ──────────────────────────────────────────────────────
        Column(
            modifier            = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(1f)
                .offset(y = ((-50).dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // X icon in a circle with a drop shadow
            Box(
                modifier         = Modifier
                    .size(50.dp)
                    .shadow(
                        elevation    = 8.dp,
                        shape        = CircleShape,
                        ambientColor = Color.White,
                        spotColor    = Color.Black
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Declared before the Image, so its drawing sits beneath the cross. The draw block
                // is a CertificateLambdaDispatcher built with 28, cast to the DrawScope lambda
                // type Canvas needs; the cast fails at runtime if that object is not such a
                // function.
                androidx.compose.foundation.Canvas(
                    modifier = Modifier.matchParentSize(),
                    onDraw   = CertificateLambdaDispatcher(28) as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit
                )
                // The 40 dp image centred in the 50 dp box leaves a 5 dp band of the canvas
                // drawing and shadow visible on each side.
                Image(
                    painter            = painterResource(id = R.drawable.ic_control_cross),
                    contentDescription = "Error Icon",
                    modifier           = Modifier.size(40.dp)
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Aadhaar logo
            Image(
                painter            = painterResource(R.drawable.ic_aadhaar_logo),
                contentDescription = "Aadhaar Logo",
                modifier           = Modifier.size(120.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))

            // "ID Share Failed"
            Text(
                text      = stringResource(R.string.id_share_failed),
                fontSize  = 20.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = manropeSemiboldFamily,
                textAlign = TextAlign.Center
            )

            // The error code below is passed as the format argument of the error_code string
            // resource. The leading FF byte of its colour makes it fully opaque.
            Spacer(modifier = Modifier.height(10.dp))

            // "ErrorCode : <code>"
            Text(
                text       = stringResource(R.string.error_code, errorCode),
                color      = Color(0xFFDC143C),
                fontSize   = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = manropeSemiboldFamily,
                textAlign  = TextAlign.Center
            )

            // The message Text below sets no font family, so unlike the other Texts on this screen
            // it uses the default font.
            Spacer(modifier = Modifier.height(10.dp))

            // Dynamic error message
            Text(
                text = message,
                color      = Color.White,
                fontSize   = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign  = TextAlign.Center
            )
        }

        // ── BOTTOM HALF ─────────────────────────────────────────────────────
        Column(
            modifier            = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // "AADHAAR VC QR V1.0"
            Text(
                text      = "AADHAAR VC QR V1.0",
                color     = Color.White,
                fontSize  = 10.sp,
                fontFamily = manropeSemiboldFamily,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(4.dp))

            // TXN ID | DATE & TIME
            Text(
                text      = "TXN ID: $txnId | $currentDateTime",
                color     = Color.White,
                fontSize  = 10.sp,
                fontFamily = manropeSemiboldFamily,
                textAlign = TextAlign.Center,
                style     = TextStyle(fontWeight = FontWeight.Medium)
            )
        }
    }
}
