package `in`.gov.valberio.pehchaan.home

import android.content.Context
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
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
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import `in`.gov.valberio.pehchaan.utility.utils.CustomBuild
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.StepIndicator
import unnamed.TitleBar
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class PaymentActivity : ComponentActivity(), PaymentResultWithDataListener {

    private val viewModel: PaymentActivityViewModel by viewModels()
    private val processingFee: Double = 75.0
    private val logoUrl = "https://portal.example/static/media/logo.svg"
    private var pendingText: String = ""
    private var paymentMethod = "RAZORPAY"

    private var extraData: String? = null
    private var paymentId: String? = null
    private var orderId: String? = null
    private var signature: String? = null


    // ------------------------------------------------------------
    // Fields from intent
    // ------------------------------------------------------------
    private var oldNumber: String = ""
    private var newNumber: String = ""
    private var uid: String = ""
    private var srn: String = ""
    private var name: String = ""
    private var updateType: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }
    // ------------------------------------------------------------
    // Lifecycle
    // ------------------------------------------------------------
    override fun attachBaseContext(newBase: Context) {
        val language = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"

        super.attachBaseContext(LocaleHelper.setLocale(newBase, language))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        oldNumber = intent.getStringExtra("old_number") ?: ""
        newNumber = intent.getStringExtra("new_number") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        srn = intent.getStringExtra("srn") ?: ""
        name = intent.getStringExtra("name") ?: ""
        updateType = intent.getStringExtra("update_type") ?: ""


        setContent {
            val errorMessage by viewModel.paymentState.collectAsState()
            val isPayUEnabled = CustomBuild.flavor == "staging"
            val onBack: () -> Unit = { finish() }
            val onSuccess: () -> Unit = {
                setResult(RESULT_OK)
                finish()
            }
            val onPayUClick: (PaymentInfo) -> Unit = { info ->
                paymentMethod = "PAYU"
                startPayUPayment(info)
            }

            if (errorMessage.isNotEmpty()) {
                PaymentErrorScreen(message = errorMessage, onRetry = onBack)
            } else {
                when (updateType) {
                    "EMAIL_ONLY" -> EmailUpdatePaymentScreen(
                        name, newNumber, onSuccess, onBack, isPayUEnabled, onPayUClick
                    )

                    // An empty update type is handled as a mobile update
                    "MOBILE_ONLY", "" -> MobileNumberPaymentScreen(
                        name, newNumber, onSuccess, onBack, isPayUEnabled, onPayUClick
                    )

                    else -> AddressUpdatePaymentScreen(name, onSuccess, isPayUEnabled, onPayUClick, onBack)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.paymentState.collect { message ->
                pendingText = message
            }
        }

        lifecycleScope.launch {
            viewModel.mobileConsentFlow.collect { state ->
                if (state is ApiState.Success) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

        lifecycleScope.launch {
            viewModel.emailConsentFlow.collect { state ->
                if (state is ApiState.Success) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    // ------------------------------------------------------------
    // UI
    // ------------------------------------------------------------
    @Composable
    fun AddressUpdatePaymentScreen(
        name: String,
        onSuccess: () -> Unit,
        isPayUEnabled: Boolean,
        onPayUClick: (PaymentInfo) -> Unit,
        onBack: () -> Unit
    ) {
        val key = if (CustomBuild.flavor == "staging") "YOUR_RAZORPAY_TEST_KEY" else "YOUR_RAZORPAY_LIVE_KEY"
        val paymentState by viewModel.paymentStateFlow.collectAsState()
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState()
        var isLoading by remember { mutableStateOf(false) }

        LaunchedEffect(paymentState) {
            when (paymentState) {
                is ApiState.Loading -> isLoading = true
                is ApiState.Success -> {
                    isLoading = false
                    // Order created, hand over to the Razorpay checkout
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

                is ApiState.Error -> isLoading = false
                else -> Unit
            }
        }

        LaunchedEffect(saveVerifyState) {
            when (saveVerifyState) {
                is ApiState.Loading -> isLoading = true
                is ApiState.Success -> {
                    isLoading = false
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
                currentStep = 4,
                totalSteps = 4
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
                                    amount = processingFee.toString(),
                                    productInfo = "Address Update",
                                    firstName = name,
                                    txnId = UUID.randomUUID().toString()
                                )
                            )
                        } else {
                            viewModel.initiatePayment(srn, processingFee)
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
    fun EmailUpdatePaymentScreen(
        name: String,
        newEmail: String,
        onSuccess: () -> Unit,
        onBack: () -> Unit,
        isPayUEnabled: Boolean,
        onPayUClick: (PaymentInfo) -> Unit
    ) {
        val key = if (CustomBuild.flavor == "staging") "YOUR_RAZORPAY_TEST_KEY" else "YOUR_RAZORPAY_LIVE_KEY"
        val snackbarHostState = remember { SnackbarHostState() }
        val paymentState by viewModel.paymentStateFlow.collectAsState()
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState()
        var isLoading by remember { mutableStateOf(false) }

        LaunchedEffect(paymentState) {
            when (paymentState) {
                is ApiState.Loading -> isLoading = true
                is ApiState.Success -> {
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
                is ApiState.Loading -> isLoading = true
                is ApiState.Success -> {
                    isLoading = false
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
                        onClick = { viewModel.initiatePayment(srn, processingFee) },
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
                StepIndicator(currentStep = 5, totalSteps = 5)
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
                if (isPayUEnabled) {
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = {
                            onPayUClick(
                                PaymentInfo(
                                    amount = processingFee.toString(),
                                    productInfo = "Email Update",
                                    firstName = name,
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
    fun MobileNumberPaymentScreen(
        name: String,
        newMobile: String,
        onSuccess: () -> Unit,
        onBack: () -> Unit,
        isPayUEnabled: Boolean,
        onPayUClick: (PaymentInfo) -> Unit
    ) {
        val key = if (CustomBuild.flavor == "staging") "YOUR_RAZORPAY_TEST_KEY" else "YOUR_RAZORPAY_LIVE_KEY"
        val snackbarHostState = remember { SnackbarHostState() }
        val paymentState by viewModel.paymentStateFlow.collectAsState()
        val saveVerifyState by viewModel.saveVerifyFlow.collectAsState()
        var isLoading by remember { mutableStateOf(false) }

        LaunchedEffect(paymentState) {
            when (paymentState) {
                is ApiState.Loading -> isLoading = true
                is ApiState.Success -> {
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
                is ApiState.Loading -> isLoading = true
                is ApiState.Success -> {
                    isLoading = false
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
                        onClick = { viewModel.initiatePayment(srn, processingFee) },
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
                StepIndicator(currentStep = 5, totalSteps = 5)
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
                Text(newMobile, color = Color.DarkGray, fontSize = 14.sp)
                if (isPayUEnabled) {
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = {
                            onPayUClick(
                                PaymentInfo(
                                    amount = processingFee.toString(),
                                    productInfo = "Mobile Update",
                                    firstName = name,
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

    // ------------------------------------------------------------
    // Shared Loading Overlay
    // ------------------------------------------------------------
    @Composable
    fun LoadingOverlay(isLoading: Boolean) {
        if (!isLoading) return

        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(UtilityR.raw.loader)
        )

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
        val razorpaySignature = paymentData?.signature
        paymentId = paymentData?.paymentId
        orderId = paymentData?.orderId
        signature = razorpaySignature
        submitPaymentUpdate(paymentId, orderId, signature)
    }

    override fun onPaymentError(errorCode: Int, response: String?, paymentData: PaymentData?) {
        val errorMessage = try {
            JSONObject(response ?: "")
                .getJSONObject("error")
                .optString("description")
                .trim()
        } catch (e: Exception) {
            ""
        }

        val finalMessage = if (errorMessage.isBlank() || errorMessage == "undefined") {
            R.string.couldnot_process_payment.let { resources.getString(it) }
        } else {
            errorMessage
        }
        viewModel.paymentState.value = finalMessage
    }



    private fun startPayUPayment(info: PaymentInfo) {
        try {
            val paymentParams = PayUHelper.createPayUParams(info)

            PayUCheckoutPro.open(
                this,
                paymentParams,
                PayUHelper.openPayUCheckout(
                    { response -> submitPaymentUpdate(info.txnId, response?.toString(), null) },
                    { viewModel.paymentState.value = getString(R.string.couldnot_process_payment) },
                    { Toast.makeText(this, "Payment cancelled", Toast.LENGTH_SHORT).show() }
                )
            )

        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: "Payment error", Toast.LENGTH_SHORT).show()
        }
    }


    private fun submitPaymentUpdate(
        paymentId: String?,
        orderId: String?,
        signature: String?
    ) {
        val paymentInitiate: String
        when (updateType) {
            "EMAIL_ONLY" -> {
                val consent = SSUPMobileUpdateUserConsent(
                    metaData = MetaData(
                        flags = UpdateIndicator(emailIndicator = true),
                        requestorId = "USER_VERIFY",
                        reason = "update",
                        userConsent = "preview"
                    ),
                    update = Update(
                        email = Email(newNumber, true)
                    ),
                    uid = uid.toLong(),
                    srn = srn
                )
                val consentRequest = Base64.encodeToString(
                    Gson().toJson(consent).toByteArray(),
                    Base64.DEFAULT
                )
                viewModel.doSSUPEmailUpdateUserConsent(
                    consentRequest,
                    java.util.UUID.randomUUID().toString()
                )
                return
            }

            "MOBILE_ONLY", "" -> {
                val consent = SSUPMobileUpdateUserConsent(
                    metaData = MetaData(
                        flags = UpdateIndicator(mobileIndicator = true),
                        requestorId = "USER_VERIFY",
                        reason = "update",
                        userConsent = "preview"
                    ),
                    update = Update(
                        mobile = Mobile(newNumber, true)
                    ),
                    uid = uid.toLong(),
                    srn = srn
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

            else -> {
                if (paymentMethod == "PAYU") {
                    val request = SSUPPayUSaveAndVerifyPayment(
                        orderId = orderId,
                        paymentId = paymentId,
                        transactionId = paymentId,
                        email_id = "",
                        srn = srn,
                        uid = uid,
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
                        viewModel.encodePaymentInitiate(
                            srn,
                            uid,
                            paymentId,
                            orderId,
                            signature
                        )
            }
        }
        viewModel.requestSaveAndVerifyPayment(paymentInitiate)
    }


    @Composable
    fun PaymentErrorScreen(
        message: String,
        onRetry: () -> Unit
    ) {
        LaunchedEffect(Unit) {
            delay(2000)
            onRetry()
        }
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
                    text = message,
                    fontSize = 20.sp,
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                )
            }
        }
    }

}
