/*
 * Shows a failure screen with an icon, a fixed title, a message and a Retry button, and sends the
 * user back to whatever step the caller put in the "retry" extra. The language is set in
 * attachBaseContext before the activity is built, and the message is resolved once in onCreate.
 * PaymentFailureScreen receives the message and the retry callback as plain parameters, so it
 * keeps no state of its own.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

/**
 * Shown when an update request could not be submitted for payment or its payment failed. The
 * message comes from the "message" extra, or the generic payment failure text. Retry starts the
 * "retry" intent, the step that failed, and closes this screen.
 */
class PaymentFailureActivity : ComponentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs before onCreate, so wrapping the base context here makes getString and the composable's
     * resources resolve in the stored language.
     */
    override fun attachBaseContext(newBase: Context) {
        // a.h is called with the key "selected_language", and a null result falls back to "en".
        val language = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"

        super.attachBaseContext(LocaleHelper.setLocale(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra and a blank one are treated alike: "   " fails takeIf, so the screen
        // shows the couldnot_process_payment string.
        val message = intent.getStringExtra("message")
            ?.takeIf { it.isNotBlank() }
            ?: getString(R.string.couldnot_process_payment)

        setContent {
            // The retry intent is read at tap time. When it is absent nothing is started but
            // finish still runs, so Retry then only closes the screen; finishing after
            // startActivity keeps this screen off the back stack.
            PaymentFailureScreen(message = message, onRetry = {
                intent.getParcelableExtra<Intent>("retry")?.let { startActivity(it) }
                finish()
            })
        }
    }

    @Composable
    fun PaymentFailureScreen(message: String, onRetry: () -> Unit) {
        // Fills the screen on white and centers its children both ways; only the message is
        // centered as text, since it may wrap.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Image(
                painter = painterResource(R.drawable.ic_journey_fail),
                contentDescription = "Payment Failed",
                modifier = Modifier
                    .size(80.dp)
                    .padding(bottom = 16.dp)
            )
            Text(
                "Payment Failed",
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = message,
                color = Color.DarkGray,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(32.dp))
            Button(
                onClick = onRetry,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
            ) { Text("Retry") }
        }
    }
}
