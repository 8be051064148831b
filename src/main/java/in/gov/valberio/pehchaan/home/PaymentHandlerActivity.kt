/*
 * Shows the outcome of an update request and offers to download its acknowledgement, track the
 * request, or leave. onCreate copies the four extras into fields, passes uid and the invoice id to
 * the view model, and then builds paymentSuccessScreen. That screen reads updateType from the
 * field but srn and invoiceId from its parameters. The view model's stateFlowView drives both the
 * status line and whether the download button is enabled, and the Track and Done actions go
 * through NavigationAction2 with kinds 0 and 1.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import unnamed.TitleBar

/**
 * The result of a paid update request: the SRN and payment reference, the acknowledgement slip
 * (SSUPDOWNLOADACKNOWLEDGEMENT, saved to Downloads and opened) and the way to track the request.
 * Extras: invoice_id, uid, srn, update_type. An EMAIL_ONLY request that the update screen hands
 * over directly (its SRN as the invoice id) carries no fee: it is shown as a sent request. EMAIL_ONLY
 * asks for the slip without the invoice id.
 */
class PaymentHandlerActivity : ComponentActivity() {

    /**
     * Created lazily through the factory on first access, which here is in onCreate after
     * super.onCreate, so application is already available; the same instance survives
     * configuration changes.
     */
    val viewModel: PaymentHandlerActivityViewModel by viewModels {
        PaymentHandlerActivityViewModelFactory(application)
    }

    /**
     * Each of the four fields is empty until onCreate fills it, and it stays empty when its extra
     * is missing.
     */
    @JvmField var invoiceId: String = ""
    @JvmField var uid: String = ""
    @JvmField var srn: String = ""
    @JvmField var updateType: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs before onCreate, so stringResource calls in the screen resolve in the stored language;
     * a null from a.h for "selected_language" falls back to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val language = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"

        super.attachBaseContext(LocaleHelper.setLocale(newBase, language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        invoiceId = intent.getStringExtra("invoice_id") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        srn = intent.getStringExtra("srn") ?: ""
        updateType = intent.getStringExtra("update_type") ?: ""
        // Both ids are set before setContent, so they are in place before the screen is shown: uid
        // becomes the tracking id and the invoice id the reference id.
        viewModel.requestTrackingId = uid
        viewModel.referenceId = invoiceId

        setContent {
            // onDownload is a HomeActionDispatcher built with the activity, the SRN and kind 23.
            // Its clicks are held back only by the button's enabled state below.
            paymentSuccessScreen(
                srn = srn,
                invoiceId = invoiceId,
                onDownload = HomeActionDispatcher(this, srn, 23),
                onTrackProgress = { NavigationAction2(this, 0).invoke() }
            )
        }
    }

    @Composable
    fun paymentSuccessScreen(
        srn: String,
        invoiceId: String,
        onDownload: () -> Unit,
        onTrackProgress: () -> Unit
    ) {
        // The initial null means nothing has been requested yet, so no status line is shown and
        // the download button stays enabled.
        val downloadState by viewModel.stateFlowView.collectAsState(initial = null)
        // paid is false only for an EMAIL_ONLY request whose invoice id equals its SRN. With
        // update_type EMAIL_ONLY and both ids "S1", the screen reads as a sent request with no
        // amount. With invoice id "P9" and SRN "S1", the same type counts as paid, and any other
        // type counts as paid whatever the ids.
        val paid = updateType != "EMAIL_ONLY" || invoiceId != srn
        val heading = if (paid) "Payment Successful" else stringResource(R.string.request_sent_successfully)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AadhaarColors.SurfaceLight)
        ) {
            TitleBar(title = if (paid) "Payment Status" else stringResource(R.string.email_update), onBack = { finish() })
            // weight(1f) lets this column take all the height left over by the title bar and the
            // bottom buttons, which keeps the buttons pinned to the bottom.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.payment_success),
                    contentDescription = heading,
                    modifier = Modifier.size(96.dp)
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    heading,
                    color = AadhaarColors.Accent,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    if (paid) "Your update request has been submitted."
                    else stringResource(R.string.check_your_request_status_anytime_in_track_requests_under_services),
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(24.dp))
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    Column(Modifier.padding(16.dp)) {
                        Row {
                            Text("SRN", color = Color.DarkGray)
                            Spacer(Modifier.weight(1f))
                            Text(srn, color = Color.DarkGray, fontWeight = FontWeight.Bold)
                        }
                        // The reference row is hidden when the invoice id is empty or equals the
                        // SRN, so a request handed over with its SRN as invoice id shows only one
                        // number. A paid request whose invoice id equals the SRN hides it as well.
                        if (invoiceId.isNotEmpty() && invoiceId != srn) {
                            Spacer(Modifier.height(8.dp))
                            Row {
                                Text("Payment Reference", color = Color.DarkGray)
                                Spacer(Modifier.weight(1f))
                                Text(invoiceId, color = Color.DarkGray)
                            }
                        }
                        // The amount row appears only for paid requests, and its value is fixed
                        // text, not read from any extra.
                        if (paid) {
                            Spacer(Modifier.height(8.dp))
                            Row {
                                Text("Amount Paid", color = Color.DarkGray)
                                Spacer(Modifier.weight(1f))
                                Text("\u20b975", color = Color.DarkGray)
                            }
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Fetching and Content show fixed grey notes, an Error shows its msg in red, and
                // null shows nothing.
                when (val state = downloadState) {
                    is ApiState.Fetching -> Text("Downloading acknowledgement...", color = Color.Gray, fontSize = 12.sp)
                    is ApiState.Content<*> -> Text("Acknowledgement saved to Downloads", color = Color.Gray, fontSize = 12.sp)
                    is ApiState.Error -> Text(state.msg, color = Color.Red, fontSize = 12.sp)
                    null -> Unit
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Disabled only while the state equals ApiState.Fetching, so the button cannot
                // start a second download while one is running; after Content or Error it can be
                // tapped again.
                OutlinedButton(
                    onClick = onDownload,
                    enabled = downloadState != ApiState.Fetching,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp)
                ) { Text("Download Acknowledgement", color = AadhaarColors.Primary) }
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = onTrackProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
                ) { `ComposableSingletons$PaymentHandlerActivityKt`.lambda1.invoke(this, GapComposer.current(), 0) }
                Spacer(Modifier.height(12.dp))
                // Done goes through NavigationAction2 with kind 1, while Track progress uses kind
                // 0; neither one finishes the activity here.
                Text(
                    "Done",
                    modifier = Modifier.clickable { NavigationAction2(this@PaymentHandlerActivity, 1).invoke() },
                    color = AadhaarColors.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    fun paymentSuccessScreen(
        srn: String,
        invoiceId: String,
        onDownload: () -> Unit,
        onTrackProgress: () -> Unit,
        composer: Composer,
        changed: Int
    ) = paymentSuccessScreen(srn, invoiceId, onDownload, onTrackProgress)
}
