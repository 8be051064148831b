/*
 * Collects a fixed 75 fee for mobile, email and address update requests. It reads the request
 * identifiers from the launching intent and renders Compose payment screens that open a Razorpay
 * or PayU checkout. Each screen watches the view model's payment-initiate, payment-pending and
 * save-and-verify flows and turns a loading overlay on and off from them. A Razorpay success
 * reaches onPaymentSuccess, which stores the returned ids and calls submitPaymentUpdate. That
 * method sends a base64 consent request for email or mobile updates, or otherwise a
 * save-and-verify payload shaped by paymentMethod. Failures become a message in the view model's
 * paymentState, and PaymentErrorScreen hands that message to PaymentFailureActivity.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import com.payu.checkoutpro.PayUCheckoutPro
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.valberio.facedetection.R as FaceDetectionR
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.Email
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.Mobile
import `in`.gov.valberio.pehchaan.model.PaymentInfo
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsent
import `in`.gov.valberio.pehchaan.model.SSUPPayUSaveAndVerifyPayment
import `in`.gov.valberio.pehchaan.model.SSUPPaymentResponse
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StepIndicator
import unnamed.TitleBar
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Implements PaymentResultWithDataListener so that a Razorpay Checkout opened with this activity
 * reports its outcome through onPaymentSuccess and onPaymentError. The mutable fields below are
 * state shared between the screens, the checkout callbacks and submitPaymentUpdate. Each one must
 * hold its value before the callback that reads it fires.
 */
class PaymentActivity : ComponentActivity(), PaymentResultWithDataListener {

    /**
     * Created lazily through the factory with the application, so every screen in this activity
     * reads the same view model flows and writes the same paymentState.
     */
    val viewModel: PaymentActivityViewModel by viewModels { PaymentActivityViewModelFactory(application) }
    /**
     * The fee in rupees. The Razorpay options send (75.0 * 100).toInt() = 7500 as the amount,
     * while the PayU PaymentInfo sends toInt() = 75. The ₹75 shown on screen is separate literal
     * text, so changing this value alone does not change the displayed fee.
     */
    @JvmField val processingFee: Double = 75.0
    /**
     * Passed to Razorpay Checkout as the "image" option in each of the three PayU-capable screens.
     */
    @JvmField val logoUrl = "https://portal.example/static/media/logo.svg"
    @JvmField var pendingText: String = ""
    /**
     * Only the exact value "PAYU" makes saveAndVerifyPayload build the PayU request; any other
     * value, including this default, takes the Razorpay encoding. Both PayU entry points set it
     * before the checkout opens.
     */
    @JvmField var paymentMethod = "RAZORPAY"
    /**
     * True in every flavor except "staging". It is Compose state held by the activity, so it keeps
     * its value across recompositions of the mobile screen. The same state object is passed to
     * PaymentOpener by the makePayment methods.
     */
    @JvmField val razorpayRequired = mutableStateOf(CustomBuild.flavor != "staging")

    /**
     * Set by the companion startPayUPayment to the PaymentInfo orderId, and read back as the
     * orderId of the PayU save-and-verify request. A null value is sent as an empty string.
     */
    @JvmField var extraData: String? = null
    /**
     * Together with orderId and signature, this is written by onPaymentSuccess and again by
     * submitPaymentUpdate. saveAndVerifyPayload reads all three afterwards, so they must be stored
     * before the payload is built.
     */
    @JvmField var paymentId: String? = null
    @JvmField var orderId: String? = null
    @JvmField var signature: String? = null


    // ------------------------------------------------------------
    // Fields from intent
    // ------------------------------------------------------------
    @JvmField var oldNumber: String = ""
    /**
     * The request fields from here down start empty and are filled once in onCreate from the
     * intent extras. A missing extra leaves an empty string, which then flows unchanged into
     * PaymentInfo, consent requests and payloads.
     */
    @JvmField var newNumber: String = ""
    @JvmField var uid: String = ""
    @JvmField var srn: String = ""
    @JvmField var name: String = ""
    /**
     * Chooses the branch in submitPaymentUpdate. "EMAIL_ONLY" sends an email consent.
     * "MOBILE_ONLY" and an empty value (for example a missing extra) send a mobile consent. Any
     * other value goes to save-and-verify.
     */
    @JvmField var updateType: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
        const val `$stable` = 0

        /**
         * The order of steps matters: paymentMethod and extraData are set before the checkout
         * opens, because saveAndVerifyPayload reads both once PayU reports back. This is the only
         * shown place that fills extraData.
         */
        fun startPayUPayment(activity: PaymentActivity, info: PaymentInfo) {
            activity.paymentMethod = "PAYU"
            activity.extraData = info.orderId
            activity.startPayUPayment(info)
        }

        /**
         * Writes value straight into the given state, so composables reading it recompose.
         * setSecondFlag below behaves exactly the same way.
         */
        fun setFirstFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        fun setSecondFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------
    override fun attachBaseContext(newBase: Context) {
        // A null result falls back to "en". The language must be known here, before
        // super.attachBaseContext, because the context this activity is built on is the one
        // returned by LocaleHelper.setLocale.
        val language = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"

        super.attachBaseContext(LocaleHelper.setLocale(newBase, language))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extras are read before setContent and before the collectors start, so the first
        // composition and any early callback already see the request identifiers. Each absent
        // extra becomes "".
        oldNumber = intent.getStringExtra("old_number") ?: ""
        newNumber = intent.getStringExtra("new_number") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        srn = intent.getStringExtra("srn") ?: ""
        name = intent.getStringExtra("name") ?: ""
        updateType = intent.getStringExtra("update_type") ?: ""


        // The whole UI is built by PaymentActivityContent, which is given this activity and so can
        // reach its screens, fields and view model.
        setContent {
            PaymentActivityContent(this).invoke()
        }


        // The three observers run as separate coroutines so that a suspending collector in one
        // cannot hold up the others. lifecycleScope cancels all three when the activity is
        // destroyed.
        lifecycleScope.launch {
            observeMobileConsent()
        }

        lifecycleScope.launch {
            observeEmailConsent()
        }

        lifecycleScope.launch {
            observeSaveVerify()
        }
    }

    // ------------------------------------------------------------
    // UI
    // ------------------------------------------------------------
    @Composable
    fun AddressUpdatePaymentScreen(
        oldAddress: String,
        onPaymentClick: () -> Unit,
        showSuccessDialog: Boolean,
        onDismissDialog: (Boolean) -> Unit,
        onFinishActivity: () -> Unit
    ) {
        // collectAsState starts at null, so the first effect run sees null until the view model
        // emits. The same null start applies to saveVerifyState.
        val paymentState = viewModel.paymentInitiateFlow.collectAsState(initial = null)
        val pendingState = remember { mutableStateOf<ApiState<*>?>(null) }
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState(initial = null)
        val isLoading = remember { mutableStateOf(false) }

        // Keyed on the current value, so each new initiate state cancels the previous run and
        // hands the new state to handleAddressUpdateResponse. isLoading is passed along so that
        // this handler and the effects below drive one shared overlay.
        LaunchedEffect(paymentState.value) {
            handleAddressUpdateResponse(this@PaymentActivity, oldAddress, paymentState, isLoading)
        }

        // Keyed on Unit, so one collector lives as long as this composition. Each pending emission
        // is stored first and then handled. onPaymentClick reaches the code only through this
        // handler.
        LaunchedEffect(Unit) {
            viewModel.paymentPendingFlow.collect {
                pendingState.value = it
                handleAddressUpdateSuccess(this@PaymentActivity, pendingState, isLoading, onPaymentClick)
            }
        }

        // Fetching shows the overlay, and Content or Error hides it. This first address screen
        // takes no further step on success, and any other state leaves the overlay as it is.
        LaunchedEffect(saveVerifyState) {
            when (saveVerifyState) {
                is ApiState.Fetching -> isLoading.value = true
                is ApiState.Content<*> -> {
                    isLoading.value = false
                }

                is ApiState.Error -> {
                    isLoading.value = false
                    Toast.makeText(this@PaymentActivity, "Save & Verify failed!", Toast.LENGTH_LONG).show()
                }

                else -> Unit
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AadhaarColors.SurfaceLight)
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            // Back and "Save & Exit" both call onFinishActivity.
            TitleBar(title = "Address Update", onBack = onFinishActivity)

            Spacer(Modifier.height(8.dp))
            // count equals total, so the indicator marks this payment as the last of four steps.
            StepIndicator(
                count = 4,
                total = 4
            )

            Spacer(Modifier.height(16.dp))
            Text(
                "Make Payment",
                color = AadhaarColors.Accent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            // The fee in this sentence and in the card below is fixed text; it matches
            // processingFee only while both say 75.
            Text(
                "Please pay a processing fee of \u20b975 to send this address update request.",
                color = Color.DarkGray,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            Spacer(Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                Column(Modifier.padding(16.dp)) {
                    Row {
                        Text("Item Amount", color = Color.DarkGray)
                        // The weighted spacer takes all free width in the row, pushing the amount
                        // to the right edge.
                        Spacer(Modifier.weight(1f))
                        Text("\u20b975", color = Color.DarkGray)
                    }
                    Spacer(Modifier.height(8.dp))
                    Row {
                        Text("Payment Charge", color = Color.DarkGray)
                        Spacer(Modifier.weight(1f))
                        Text("\u20b90", color = Color.DarkGray)
                    }
                    Spacer(Modifier.height(8.dp))
                    Row {
                        Text("Total Amount", fontWeight = FontWeight.Bold, color = Color.DarkGray)
                        Spacer(Modifier.weight(1f))
                        Text("\u20b975", fontWeight = FontWeight.Bold, color = Color.DarkGray)
                    }
                }
            }
            Spacer(Modifier.height(32.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Text(
                    "You will be redirected to the payment gateway to complete the payment.",
                    color = Color.DarkGray,
                    fontSize = 12.sp
                )
            }
            // Takes the Column's remaining height, so the saved-time label and the buttons sit at
            // the bottom of the screen.
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // Remembered, so the label keeps the time of the first composition rather than
                // updating. With pattern "hh:mm a", 14:05 shows as "02:05 PM", with the AM/PM
                // marker in the default locale.
                val savedTime = remember { LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")) }
                Text(
                    "Auto Saved at $savedTime",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(12.dp))
                // The Next button always goes through PaymentActionHandler with 0, whatever
                // onPaymentClick is.
                Button(
                    onClick = {
                        PaymentActionHandler(this@PaymentActivity, 0).invoke()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
                ) { Text("Next") }

                Spacer(Modifier.height(12.dp))

                Text(
                    "Save & Exit",
                    modifier = Modifier.clickable(onClick = onFinishActivity),
                    color = AadhaarColors.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        // The dialog comes after the main Column, and the overlay is emitted last of all.
        if (showSuccessDialog) DetailsVerifiedDialog(onDismissDialog)
        LoadingOverlay(isLoading.value)
    }

    @Composable
    fun EmailUpdatePaymentScreen(
        oldEmail: String,
        newEmail: String,
        onPaymentClick: () -> Unit,
        onFinishActivity: () -> Unit,
        showSuccessDialog: Boolean,
        onDismissDialog: (Boolean) -> Unit
    ) {
        val snackbarHostState = remember { SnackbarHostState() }
        val paymentState = viewModel.paymentInitiateFlow.collectAsState(initial = null)
        val pendingState = remember { mutableStateOf<ApiState<*>?>(null) }
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState(initial = null)
        val isLoading = remember { mutableStateOf(false) }

        LaunchedEffect(paymentState.value) {
            // oldNumber here is the activity field from the old_number extra; this screen has no
            // parameter of that name.
            handleEmailUpdateResponse(snackbarHostState, paymentState, isLoading, this@PaymentActivity, oldNumber)
        }

        // The same single pending collector as in the address screen, routed instead to the email
        // handler.
        LaunchedEffect(Unit) {
            viewModel.paymentPendingFlow.collect {
                pendingState.value = it
                handleEmailUpdateSuccess(pendingState, isLoading, this@PaymentActivity, onPaymentClick)
            }
        }

        LaunchedEffect(saveVerifyState) {
            when (saveVerifyState) {
                is ApiState.Fetching -> isLoading.value = true
                is ApiState.Content<*> -> {
                    isLoading.value = false
                }

                is ApiState.Error -> {
                    isLoading.value = false
                    Toast.makeText(this@PaymentActivity, "Save & Verify failed!", Toast.LENGTH_LONG).show()
                }

                else -> Unit
            }
        }

        Scaffold(
            topBar = { TitleBar(title = "Email Update", onBack = onFinishActivity) },
            bottomBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val savedTime = remember { LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")) }
                    Text("Auto Saved at $savedTime", color = Color.Gray, fontSize = 12.sp)
                    Spacer(Modifier.height(12.dp))
                    Button(
                        onClick = {
                            PaymentActionHandler(this@PaymentActivity, 0).invoke()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
                    ) { Text("Next") }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Save & Exit",
                        modifier = Modifier.clickable(onClick = onFinishActivity),
                        color = AadhaarColors.Primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = AadhaarColors.SurfaceLight
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            ) {
                // Five of five steps, where the address flow uses four of four.
                StepIndicator(count = 5, total = 5)
                Spacer(Modifier.height(16.dp))
                Text("Make Payment", color = AadhaarColors.Accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                Text(
                    "Please pay a processing fee of \u20b975 to send email update request.",
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
                Spacer(Modifier.height(16.dp))
                // The old email line is skipped when empty, so only the new address is shown.
                if (oldEmail.isNotEmpty()) Text(oldEmail, color = Color.Gray, fontSize = 14.sp)
                Text(newEmail, color = Color.DarkGray, fontSize = 14.sp)
            }
        }

        if (showSuccessDialog) DetailsVerifiedDialog(onDismissDialog)
        LoadingOverlay(isLoading.value)
    }

    @Composable
    fun MobileNumberPaymentScreen(
        oldNumber: String,
        newNumber: String,
        onPaymentClick: () -> Unit,
        onFinishActivity: () -> Unit,
        showSuccessDialog: Boolean,
        onDismissDialog: (Boolean) -> Unit
    ) {
        val snackbarHostState = remember { SnackbarHostState() }
        val paymentState = viewModel.paymentInitiateFlow.collectAsState(initial = null)
        val pendingState = remember { mutableStateOf<ApiState<*>?>(null) }
        val isLoading = remember { mutableStateOf(false) }

        LaunchedEffect(paymentState.value) {
            // The oldNumber parameter shadows the activity field, so the handler receives the
            // value passed to this screen.
            MobileNumberPaymentScreen1(snackbarHostState, paymentState, isLoading, this@PaymentActivity, oldNumber).run()
        }

        LaunchedEffect(Unit) {
            viewModel.paymentPendingFlow.collect {
                pendingState.value = it
                MobileNumberPaymentScreen2(onPaymentClick, this@PaymentActivity, pendingState, isLoading).run()
            }
        }

        Scaffold(
            topBar = { MobileNumberPaymentScreen3(onFinishActivity) },
            bottomBar = { MobileNumberPaymentScreen4(onFinishActivity, this@PaymentActivity, oldNumber) },
            snackbarHost = { MobileNumberPaymentScreen5(snackbarHostState) },
            containerColor = AadhaarColors.SurfaceLight
        ) { paddingValues ->
            MobileNumberPaymentContent(razorpayRequired.value, { razorpayRequired.value = it }, oldNumber, newNumber).invoke(paddingValues)
        }

        if (showSuccessDialog) DetailsVerifiedDialog(onDismissDialog)
        LoadingOverlay(isLoading.value)
    }


    @Composable
    @JvmName("AddressUpdatePaymentScreenWithPayU")
    fun AddressUpdatePaymentScreen(
        name: String,
        onSuccess: () -> Unit,
        isPayUEnabled: Boolean,
        onPayUClick: (PaymentInfo) -> Unit,
        onBack: () -> Unit
    ) {
        // The Checkout key follows the build flavor: the test key for "staging" and the live key
        // for every other flavor.
        val key = if (CustomBuild.flavor == "staging") "YOUR_RAZORPAY_TEST_KEY" else "YOUR_RAZORPAY_LIVE_KEY"
        val paymentState by viewModel.paymentInitiateFlow.collectAsState(initial = null)
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState(initial = null)
        var isLoading by remember { mutableStateOf(false) }

        // Opens the Razorpay Checkout only once the initiate flow reaches Content. Razorpay then
        // reports back to this activity's listener methods. Because the effect restarts on every
        // new state, each fresh Content value opens the checkout again.
        LaunchedEffect(paymentState) {
            when (paymentState) {
                is ApiState.Fetching -> isLoading = true
                is ApiState.Content<*> -> {
                    isLoading = false
                    // Order created, hand over to the Razorpay checkout
                    Checkout().apply { setKeyID(key) }.open(
                        this@PaymentActivity,
                        JSONObject().apply {
                            // this@PaymentActivity is needed because the name parameter shadows
                            // the field; the checkout shows the name from the intent extra, not
                            // the parameter.
                            put("name", this@PaymentActivity.name)
                            put("image", logoUrl)
                            put("currency", "INR")
                            // Sends 7500 when processingFee is 75.0.
                            put("amount", (processingFee * 100).toInt())
                        }
                    )
                }

                is ApiState.Error -> isLoading = false
                else -> Unit
            }
        }

        LaunchedEffect(saveVerifyState) {
            when (saveVerifyState) {
                is ApiState.Fetching -> isLoading = true
                is ApiState.Content<*> -> {
                    isLoading = false
                    // Only this state calls onSuccess, after the overlay is hidden.
                    onSuccess()
                }

                is ApiState.Error -> {
                    isLoading = false
                    Toast.makeText(this@PaymentActivity, "Save & Verify failed!", Toast.LENGTH_LONG).show()
                }

                else -> Unit
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AadhaarColors.SurfaceLight)
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            TitleBar(title = "Address Update", onBack = onBack)

            Spacer(Modifier.height(8.dp))
            StepIndicator(
                count = 4,
                total = 4
            )

            Spacer(Modifier.height(16.dp))
            Text(
                "Make Payment",
                color = AadhaarColors.Accent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(16.dp))
            Text(
                "Please pay a processing fee of \u20b975 to send this address update request.",
                color = Color.DarkGray,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            Spacer(Modifier.height(16.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                Column(Modifier.padding(16.dp)) {
                    Row {
                        Text("Item Amount", color = Color.DarkGray)
                        Spacer(Modifier.weight(1f))
                        Text("\u20b975", color = Color.DarkGray)
                    }
                    Spacer(Modifier.height(8.dp))
                    Row {
                        Text("Payment Charge", color = Color.DarkGray)
                        Spacer(Modifier.weight(1f))
                        Text("\u20b90", color = Color.DarkGray)
                    }
                    Spacer(Modifier.height(8.dp))
                    Row {
                        Text("Total Amount", fontWeight = FontWeight.Bold, color = Color.DarkGray)
                        Spacer(Modifier.weight(1f))
                        Text("\u20b975", fontWeight = FontWeight.Bold, color = Color.DarkGray)
                    }
                }
            }
            Spacer(Modifier.height(32.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(8.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                Text(
                    "You will be redirected to the payment gateway to complete the payment.",
                    color = Color.DarkGray,
                    fontSize = 12.sp
                )
            }
            Spacer(Modifier.weight(1f))
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                val savedTime = remember { LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")) }
                Text(
                    "Auto Saved at $savedTime",
                    color = Color.Gray,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = {
                        if (isPayUEnabled) {
                            paymentMethod = "PAYU"
                            startPayUPayment(
                                PaymentInfo(
                                    email = "",
                                    name = name,
                                    phone = oldNumber,
                                    productInfo = "Address Update",
                                    amount = processingFee.toInt(),
                                    serviceIdType = "URN",
                                    serviceIdNumber = srn,
                                    serviceName = "DEMOGRAPHIC_UPDATE_API",
                                    uidNumber = uid,
                                    invoiceId = "",
                                    orderId = "",
                                    txnId = UUID.randomUUID().toString()
                                )
                            )
                        } else {
                            // Without PayU, the button falls back to the same handler the other
                            // screens use.
                            PaymentActionHandler(this@PaymentActivity, 0).invoke()
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
                ) { Text("Next") }

                Spacer(Modifier.height(12.dp))

                Text(
                    "Save & Exit",
                    modifier = Modifier.clickable(onClick = onBack),
                    color = AadhaarColors.Primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        LoadingOverlay(isLoading)
    }

    @Composable
    @JvmName("EmailUpdatePaymentScreenWithPayU")
    fun EmailUpdatePaymentScreen(
        name: String,
        newEmail: String,
        onSuccess: () -> Unit,
        onBack: () -> Unit,
        isPayUEnabled: Boolean,
        onPayUClick: (PaymentInfo) -> Unit
    ) {
        // The key is chosen per flavor, as in the address variant.
        val key = if (CustomBuild.flavor == "staging") "YOUR_RAZORPAY_TEST_KEY" else "YOUR_RAZORPAY_LIVE_KEY"
        val snackbarHostState = remember { SnackbarHostState() }
        val paymentState by viewModel.paymentInitiateFlow.collectAsState(initial = null)
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState(initial = null)
        var isLoading by remember { mutableStateOf(false) }

        LaunchedEffect(paymentState) {
            when (paymentState) {
                is ApiState.Fetching -> isLoading = true
                is ApiState.Content<*> -> {
                    isLoading = false
                    Checkout().apply { setKeyID(key) }.open(
                        this@PaymentActivity,
                        JSONObject().apply {
                            // Explicitly takes the field, because the name parameter shadows it.
                            put("name", this@PaymentActivity.name)
                            put("image", logoUrl)
                            put("currency", "INR")
                            put("amount", (processingFee * 100).toInt())
                        }
                    )
                }

                is ApiState.Error -> {
                    isLoading = false
                    // Unlike the address variant, an initiate error here also shows a snackbar.
                    // showSnackbar suspends until the snackbar closes, or until a new paymentState
                    // restarts this effect.
                    snackbarHostState.showSnackbar("Payment failed!")
                }

                else -> Unit
            }
        }

        LaunchedEffect(saveVerifyState) {
            when (saveVerifyState) {
                is ApiState.Fetching -> isLoading = true
                is ApiState.Content<*> -> {
                    isLoading = false
                    // Successful save-and-verify hands control to the caller.
                    onSuccess()
                }

                is ApiState.Error -> {
                    isLoading = false
                    Toast.makeText(this@PaymentActivity, "Save & Verify failed!", Toast.LENGTH_LONG).show()
                }

                else -> Unit
            }
        }

        Scaffold(
            topBar = { TitleBar(title = "Email Update", onBack = onBack) },
            bottomBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val savedTime = remember { LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")) }
                    Text("Auto Saved at $savedTime", color = Color.Gray, fontSize = 12.sp)
                    Spacer(Modifier.height(12.dp))
                    Button(
                        onClick = { PaymentActionHandler(this@PaymentActivity, 0).invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
                    ) { Text("Next") }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Save & Exit",
                        modifier = Modifier.clickable(onClick = onBack),
                        color = AadhaarColors.Primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = AadhaarColors.SurfaceLight
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            ) {
                StepIndicator(count = 5, total = 5)
                Spacer(Modifier.height(16.dp))
                Text("Make Payment", color = AadhaarColors.Accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                Text(
                    "Please pay a processing fee of \u20b975 to send email update request.",
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
                Spacer(Modifier.height(16.dp))
                Text(newEmail, color = Color.DarkGray, fontSize = 14.sp)
                // The PayU button appears only when enabled. It passes a PaymentInfo to
                // onPayUClick and leaves opening the checkout to the caller.
                if (isPayUEnabled) {
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = {
                            onPayUClick(
                                PaymentInfo(
                                    email = "",
                                    name = name,
                                    phone = oldNumber,
                                    productInfo = "Email Update",
                                    amount = processingFee.toInt(),
                                    serviceIdType = "URN",
                                    serviceIdNumber = srn,
                                    serviceName = "DEMOGRAPHIC_UPDATE_API",
                                    uidNumber = uid,
                                    invoiceId = "",
                                    orderId = "",
                                    txnId = UUID.randomUUID().toString()
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp)
                    ) { Text("Pay with PayU") }
                }
            }
        }

        LoadingOverlay(isLoading)
    }

    @Composable
    @JvmName("MobileNumberPaymentScreenWithPayU")
    fun MobileNumberPaymentScreen(
        name: String,
        newMobile: String,
        onSuccess: () -> Unit,
        onBack: () -> Unit,
        isPayUEnabled: Boolean,
        onPayUClick: (PaymentInfo) -> Unit
    ) {
        // Same flavor rule for the Checkout key.
        val key = if (CustomBuild.flavor == "staging") "YOUR_RAZORPAY_TEST_KEY" else "YOUR_RAZORPAY_LIVE_KEY"
        val snackbarHostState = remember { SnackbarHostState() }
        val paymentState by viewModel.paymentInitiateFlow.collectAsState(initial = null)
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState(initial = null)
        var isLoading by remember { mutableStateOf(false) }

        // Mirrors the email variant: Content opens Razorpay with 7500 and the intent name, and
        // Error shows a snackbar.
        LaunchedEffect(paymentState) {
            when (paymentState) {
                is ApiState.Fetching -> isLoading = true
                is ApiState.Content<*> -> {
                    isLoading = false
                    Checkout().apply { setKeyID(key) }.open(
                        this@PaymentActivity,
                        JSONObject().apply {
                            put("name", this@PaymentActivity.name)
                            put("image", logoUrl)
                            put("currency", "INR")
                            put("amount", (processingFee * 100).toInt())
                        }
                    )
                }

                is ApiState.Error -> {
                    isLoading = false
                    snackbarHostState.showSnackbar("Payment failed!")
                }

                else -> Unit
            }
        }

        LaunchedEffect(saveVerifyState) {
            when (saveVerifyState) {
                is ApiState.Fetching -> isLoading = true
                is ApiState.Content<*> -> {
                    isLoading = false
                    // Only a Content save-and-verify result calls onSuccess.
                    onSuccess()
                }

                is ApiState.Error -> {
                    isLoading = false
                    Toast.makeText(this@PaymentActivity, "Save & Verify failed!", Toast.LENGTH_LONG).show()
                }

                else -> Unit
            }
        }

        Scaffold(
            topBar = { TitleBar(title = "Mobile Update", onBack = onBack) },
            bottomBar = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val savedTime = remember { LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")) }
                    Text("Auto Saved at $savedTime", color = Color.Gray, fontSize = 12.sp)
                    Spacer(Modifier.height(12.dp))
                    Button(
                        onClick = { PaymentActionHandler(this@PaymentActivity, 0).invoke() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.Primary)
                    ) { Text("Next") }
                    Spacer(Modifier.height(12.dp))
                    Text(
                        "Save & Exit",
                        modifier = Modifier.clickable(onClick = onBack),
                        color = AadhaarColors.Primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
            containerColor = AadhaarColors.SurfaceLight
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .padding(horizontal = 24.dp, vertical = 16.dp)
            ) {
                StepIndicator(count = 5, total = 5)
                Spacer(Modifier.height(16.dp))
                Text("Make Payment", color = AadhaarColors.Accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(16.dp))
                Text(
                    "Please pay a processing fee of \u20b975 to send mobile update request.",
                    color = Color.DarkGray,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
                Spacer(Modifier.height(16.dp))
                // Shows the newMobile argument, which is separate from the newNumber field used in
                // consent requests.
                Text(newMobile, color = Color.DarkGray, fontSize = 14.sp)
                if (isPayUEnabled) {
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = {
                            onPayUClick(
                                PaymentInfo(
                                    email = "",
                                    name = name,
                                    phone = oldNumber,
                                    productInfo = "Mobile Update",
                                    amount = processingFee.toInt(),
                                    serviceIdType = "URN",
                                    serviceIdNumber = srn,
                                    serviceName = "DEMOGRAPHIC_UPDATE_API",
                                    uidNumber = uid,
                                    invoiceId = "",
                                    orderId = "",
                                    txnId = UUID.randomUUID().toString()
                                )
                            )
                        },
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(8.dp)
                    ) { Text("Pay with PayU") }
                }
            }
        }

        LoadingOverlay(isLoading)
    }

    /**
     * Shown over a payment screen that opens once the resident's new details are verified.
     */
    @Composable
    fun DetailsVerifiedDialog(onDismissDialog: (Boolean) -> Unit) {
        // Both a dismiss request and the OK button report false, so the caller clears its
        // showSuccessDialog flag the same way either way.
        AlertDialog(
            onDismissRequest = { onDismissDialog(false) },
            confirmButton = { TextButton(onClick = { onDismissDialog(false) }) { Text("OK") } },
            title = { Text(stringResource(R.string.details_verified)) }
        )
    }

    fun makePayment() {
        // The three makePayment methods differ only in the index handed to PaymentOpener with the
        // shared razorpayRequired state: 0, 1 or 2.
        PaymentOpener(this, razorpayRequired, 0).invoke()
    }

    fun makePaymentEmail() {
        PaymentOpener(this, razorpayRequired, 1).invoke()
    }

    fun makePaymentAddress() {
        PaymentOpener(this, razorpayRequired, 2).invoke()
    }

    // ------------------------------------------------------------
    // Shared Loading Overlay
    // ------------------------------------------------------------
    @Composable
    fun LoadingOverlay(isLoading: Boolean) {
        // Returning early means the Lottie composition is only loaded while loading is true.
        if (!isLoading) return

        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(UtilityR.raw.loader)
        )

        // Int.MAX_VALUE iterations keep the loader looping for as long as it stays shown. The
        // white full-size background hides whatever lies beneath it.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            iterations = Int.MAX_VALUE
        )
    }

    // ------------------------------------------------------------
    // Razorpay listeners
    // ------------------------------------------------------------
    override fun onPaymentSuccess(razorpayPaymentID: String?, paymentData: PaymentData?) {
        // razorpayPaymentID and paymentData's ids are separate values, and only paymentData is
        // read. If paymentData is null, all three ids become null and the payload later sends
        // empty strings.
        val razorpaySignature = paymentData?.signature
        paymentId = paymentData?.paymentId
        orderId = paymentData?.orderId
        signature = razorpaySignature
        // Starts the update for the current updateType once the ids are stored.
        submitPaymentUpdate(paymentId, orderId, signature)
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        // Expects a JSON body with an error object holding a description, which is trimmed. A null
        // response parses "" and throws, as does a missing error object; every exception yields
        // "".
        val errorMessage = try {
            JSONObject(response ?: "")
                .getJSONObject("error")
                .optString("description")
                .trim()
        } catch (e: Exception) {
            ""
        }

        // A blank description, or the literal text "undefined", uses the localized fallback
        // message instead. For example, {"error":{"description":" Payment cancelled "}} gives
        // "Payment cancelled".
        val finalMessage = if (errorMessage.isBlank() || errorMessage == "undefined") {
            R.string.couldnot_process_payment.let { resources.getString(it) }
        } else {
            errorMessage
        }
        // The message is delivered only through the view model's paymentState, for whichever
        // screen observes it.
        viewModel.paymentState.value = finalMessage
    }



    /**
     * Hands the failed payment to the failure screen, whose retry opens this payment again.
     */
    fun showPaymentFailure(message: String, onFinish: () -> Unit) {
        // Intent(intent) copies the current launch intent, so the retry carries the same extras
        // (numbers, uid, srn, name, update type).
        startActivity(
            Intent(this, PaymentFailureActivity::class.java)
                .putExtra("message", message)
                .putExtra("retry", Intent(intent))
        )
        // onFinish runs right after startActivity returns, while the failure screen is still
        // starting.
        onFinish()
    }

    private fun startPayUPayment(info: PaymentInfo) {
        try {
            // Both building the parameters and opening PayU sit inside the try, so a failure in
            // either step ends in the toast below.
            val paymentParams = PayUHelper.createPayUParams(info)

            // The callback handed to PayU is built from a dispatcher that holds this activity and
            // the PaymentInfo, and from two response listeners that differ only in their index.
            PayUCheckoutPro.open(
                this,
                paymentParams,
                PayUHelper.openPayUCheckout(
                    HomeCallbackDispatcher2(this, info, 8),
                    PaymentResponseListener(this, 0),
                    PaymentResponseListener(this, 1)
                )
            )

        } catch (e: Exception) {
            // Shows the exception's message, or "Payment error" when the message is null, and does
            // not rethrow.
            Toast.makeText(this, e.message ?: "Payment error", Toast.LENGTH_SHORT).show()
        }
    }


    fun submitPaymentUpdate(
        paymentId: String?,
        orderId: String?,
        signature: String?
    ) {
        this.paymentId = paymentId
        this.orderId = orderId
        this.signature = signature
        // Email and mobile updates send a consent request and return early. Any other updateType,
        // such as address, falls through to save-and-verify.
        when (updateType) {
            "EMAIL_ONLY" -> {
                // Only the email flag is true. The new email value is newNumber, the field from
                // the new_number extra. uid.toLong() needs a numeric uid and throws
                // NumberFormatException for "" or non-digits.
                val consent = SSUPMobileUpdateUserConsent(
                    metaData = MetaData(
                        updateIndicator = UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, email = true, mobile = false),
                        status = "USER_VERIFY",
                        action = "update",
                        currentPage = "preview"
                    ),
                    update = Update(
                        email = Email(newNumber, true)
                    ),
                    uidNumber = uid.toLong(),
                    urn = srn
                )
                // The consent is serialized to JSON with Gson and then base64-encoded. Android's
                // Base64.DEFAULT inserts line breaks into long output.
                val consentRequest = Base64.encodeToString(
                    Gson().toJson(consent).toByteArray(),
                    Base64.DEFAULT
                )
                // Each call uses a new random UUID alongside the encoded consent.
                viewModel.doSSUPEmailUpdateUserConsent(
                    consentRequest,
                    java.util.UUID.randomUUID().toString()
                )
                // Returning here means an email update never reaches requestSaveAndVerifyPayment
                // from this method.
                return
            }

            "MOBILE_ONLY", "" -> {
                // Taken both for "MOBILE_ONLY" and for an empty updateType, so a missing
                // update_type extra is treated as a mobile update. Only the mobile flag is true,
                // and the uid must be numeric.
                val consent = SSUPMobileUpdateUserConsent(
                    metaData = MetaData(
                        updateIndicator = UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, email = false, mobile = true),
                        status = "USER_VERIFY",
                        action = "update",
                        currentPage = "preview"
                    ),
                    update = Update(
                        mobile = Mobile(newNumber, true)
                    ),
                    uidNumber = uid.toLong(),
                    urn = srn
                )
                val consentRequest = Base64.encodeToString(
                    Gson().toJson(consent).toByteArray(),
                    Base64.DEFAULT
                )
                viewModel.doSSUPMobileUpdateUserConsent(
                    consentRequest,
                    java.util.UUID.randomUUID().toString()
                )
                return
            }

            else -> Unit
        }
        // Reached only for update types other than the email and mobile ones above.
        viewModel.requestSaveAndVerifyPayment(saveAndVerifyPayload())
    }

    fun saveAndVerifyPayload(): String {
        val paymentInitiate: String
                // Exactly "PAYU" builds a Gson request that is encoded as UTF-8 and then base64;
                // every other paymentMethod goes to the view model's Razorpay encoder with srn,
                // uid, paymentId, orderId and signature, each null sent as "".
                if (paymentMethod == "PAYU") {
                    // The fields are crossed: payuTxnId takes the orderId field, orderId takes
                    // extraData, and payuOrderId takes paymentId. Whoever fills these fields for
                    // PayU must follow this mapping. The amount is the literal 75.0.
                    val request = SSUPPayUSaveAndVerifyPayment(
                        payuTxnId = orderId ?: "",
                        orderId = extraData ?: "",
                        payuOrderId = paymentId ?: "",
                        urn = srn,
                        uidNumber = uid,
                        amount = 75.0
                    )

                    request.toString()

                    val requestText = Gson().toJson(request)
                    paymentInitiate = Base64.encodeToString(
                        requestText.toByteArray(Charsets.UTF_8),
                        Base64.DEFAULT
                    )

                } else
                    paymentInitiate =
                        PaymentActivityViewModel.encodeSaveAndVerifyPayment(
                            srn,
                            uid,
                            paymentId ?: "",
                            orderId ?: "",
                            signature ?: ""
                        )
        return paymentInitiate
    }


    /**
     * The response must be base64 text of JSON. It is decoded, read as UTF-8 and parsed into
     * SSUPPaymentResponse; bad base64 makes Base64.decode throw.
     */
    private fun paymentResponse(response: String): SSUPPaymentResponse =
        Gson().fromJson(
            String(Base64.decode(response.toByteArray(Charsets.UTF_8), Base64.DEFAULT), Charsets.UTF_8),
            SSUPPaymentResponse::class.java
        )

    /**
     * Whether the back end verified the payment; a refusal is shown as the payment error.
     */
    fun onPaymentVerified(response: String): Boolean {
        val paymentResponse = paymentResponse(response)
        // Any non-null errorDetails counts as a refusal. A null messageEnglish falls back to the
        // localized could-not-process message.
        if (paymentResponse.errorDetails != null) {
            viewModel.paymentState.value = paymentResponse.errorDetails.messageEnglish
                ?: getString(R.string.couldnot_process_payment)
            return false
        }
        return true
    }

    @Composable
    fun PaymentErrorScreen(
        error: String,
        onFinish: () -> Unit
    ) {
        // Keyed on the error text, so a new message restarts the effect. The lambda it runs passes
        // this error and onFinish to showPaymentFailure.
        LaunchedEffect(error) {
            PaymentErrorRetryEffect { showPaymentFailure(error, onFinish) }.run()
        }
        // A white full-screen box that centers the failure icon above the message.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            contentAlignment = Alignment.Center
        ) {
            Column( horizontalAlignment = Alignment.CenterHorizontally,verticalArrangement = Arrangement.Center) {
                Image(
                    painter = painterResource(FaceDetectionR.drawable.ic_journey_fail),
                    contentDescription = "Payment Failed",
                    modifier = Modifier
                        .size(80.dp)
                        .padding(bottom = 16.dp)
                )
                Text(
                    text = error,
                    fontSize = 20.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
        }
    }

    /**
     * Takes a Composer and an Int, ignores both, and calls the five-argument address screen.
     */
    @Composable
    fun AddressUpdatePaymentScreen(
        oldAddress: String,
        onPaymentClick: () -> Unit,
        showSuccessDialog: Boolean,
        onDismissDialog: (Boolean) -> Unit,
        onFinishActivity: () -> Unit,
        composer: Composer,
        changed: Int
    ) = AddressUpdatePaymentScreen(oldAddress, onPaymentClick, showSuccessDialog, onDismissDialog, onFinishActivity)

    /**
     * Likewise ignores composer and changed and calls the two-argument PaymentErrorScreen.
     */
    @Composable
    fun PaymentErrorScreen(error: String, onFinish: () -> Unit, composer: Composer, changed: Int) =
        PaymentErrorScreen(error, onFinish)

}
