/*
 * Opens the Aadhaar scanner as soon as the activity is created, then uses what the scanner returns
 * to either finish with a result or open a further screen. A cancel or missing data finishes at
 * once, parsed Aadhaar data goes to returnResult, and other non-empty text goes to a callback.
 * Four view-model flows write the shared Compose state fields, which decide whether the bottom
 * sheet is shown and what it shows. Screens opened from here report back through
 * verificationLauncher, which finishes this activity whatever code it gets.
 */
package `in`.gov.valberio.pehchaan.flows

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import `in`.gov.valberio.pehchaan.AadhaarVerificationResultActivity
import `in`.gov.valberio.pehchaan.QRCodeData
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity
import kotlinx.coroutines.launch

/**
 * Launches the Aadhaar QR scanner and routes the scanned result.
 *
 * Basic Aadhaar data opens the verification result screen; any other scan is
 * returned to the caller. View-model events set the QR type and model shown
 * in the bottom sheet, and API errors are returned to the caller.
 */
class AutoQRFlowActivity : BaseActivity() {

    /**
     * Of these values, the shown collectors assign only CONSENT_REQUEST, SHARE_REQUEST and
     * LOGIN_JWT; UNKNOWN is the starting value.
     */
    enum class QRType { LOGIN_JWT, CONSENT_REQUEST, SHARE_REQUEST, VERIFICATION_RESPONSE, BASIC_AADHAAR, UNKNOWN }

    /**
     * Assigned in onCreate before any collector starts, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MainActivityViewModel

    // State for Compose UI
    @JvmField val showScanner = mutableStateOf(false)
    /**
     * Held in Compose state so that a change made by a collector recomposes the setContent block.
     */
    @JvmField val qrType = mutableStateOf(QRType.UNKNOWN)
    @JvmField val sdJwtModel = mutableStateOf<SdJWTModel?>(null)

    /**
     * Launchers are registered as field initializers because registration must happen before the
     * activity reaches STARTED.
     */
    private val verificationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // Only on RESULT_OK are the returned extras copied into a fresh result intent; if no
            // data came back, the apply block exits early and an empty intent is set.
            setResult(Activity.RESULT_OK, android.content.Intent().apply {
                putExtras(activityResult.data ?: return@apply)
            })
            finish()
            return@registerForActivityResult
        }
        // Any other result code finishes without setResult, so the caller receives the default
        // RESULT_CANCELED.
        finish()
    }

    // Scanner → returns here
    private val scannerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_CANCELED ||
            activityResult.data == null
        ) {
            showScanner.value = false
            finish()
            return@registerForActivityResult
        } else {
            // Falls back to an empty string when the extra is absent.
            val barcodeResult =
                activityResult.data?.getStringExtra("barcode_result") ?: ""
            // The safe cast gives null when the parcel is missing or of another type, which
            // decides the route below. Text "abc" with no parcel goes to the callback, while a
            // present parcel goes to returnResult.
            val qrCodeData =
                activityResult.data?.getParcelableExtra("basic_aadhaar") as? QRCodeData
            // Any other text is classified and routed by the QR router
            if (qrCodeData == null && barcodeResult.isNotEmpty()) AutoQRFlowResultCallback(this, 1).onActivityResult(activityResult)
            else returnResult(barcodeResult, qrCodeData)
        }
    }

    /**
     * Results launched through this public launcher go to a callback of the same type as the
     * scanner fallback, built with a different second argument.
     */
    @JvmField val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AutoQRFlowResultCallback(this, 2) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /** Opens the verification result screen */
    private fun goToResult() {
        verificationLauncher.launch(Intent(this, VerificationResultHostActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]


        // Collectors run in lifecycleScope until the activity is destroyed, and each event
        // replaces the shown model and type and reveals the sheet.
        lifecycleScope.launch {
            viewModel.biometricEvents.collect { model ->
                model.auaName
                sdJwtModel.value = model
                qrType.value = QRType.CONSENT_REQUEST
                showScanner.value = true
            }
        }

        lifecycleScope.launch {
            viewModel.cooldownEvents.collect { model ->
                model.auaName
                sdJwtModel.value = model
                qrType.value = QRType.SHARE_REQUEST
                showScanner.value = true
            }
        }

        // The model is left unchanged here, so the sheet pairs LOGIN_JWT with whatever model an
        // earlier event stored, or null.
        lifecycleScope.launch {
            viewModel.toastEvents.collect { model ->
                qrType.value = QRType.LOGIN_JWT
                showScanner.value = true
            }
        }

        // Only an error ends the activity, returning the message under "error"; Fetching and
        // Content are ignored.
        lifecycleScope.launch {
            viewModel.reloadResults.collect {
                when (it) {
                    is ApiState.Error -> {
                        it.msg
                        val resultIntent = Intent().apply {
                            putExtra("error", it.msg)
                        }
                        setResult(Activity.RESULT_CANCELED, resultIntent)
                        finish()
                    }

                    ApiState.Fetching -> {
                        // Do nothing
                    }

                    is ApiState.Content<*> -> {
                        // Do nothing
                    }
                }
            }
        }

        // The sheet is composed only while showScanner is true; continue opens the next screen for
        // the QR type and cancel finishes this activity.
        setContent {
                if (showScanner.value) {
                    AutoQRFlowActivityKt.QRBottomSheet(qrType.value, sdJwtModel.value, AutoQRFlowAction(this, 0), AutoQRFlowAction(this, 1), GapComposer.current(), 0)
                }
        }

        // Runs on every onCreate, including recreation after a configuration change.
        val i = Intent(this, AadhaarQRScannerActivity::class.java)
        scannerLauncher.launch(i)
    }

    /**
     * With parsed data, opens the verification result screen and leaves finishing to
     * verificationLauncher. If that throws, the barcode text and the parcel are returned under
     * "barcode_result" and "qr_data". Without parsed data, only the barcode text is returned, and
     * it may be empty.
     */
    fun returnResult(barcodeResult: String, qrCodeData: QRCodeData?) {
        if (qrCodeData != null) {
            try {
                qrCodeData.name
                qrCodeData.maskedMobile
                val intent = Intent(this, AadhaarVerificationResultActivity::class.java)
                    .putExtra("qrCodeData", qrCodeData)
                verificationLauncher.launch(intent)
            } catch (e: Exception) {
                e.message
                e.printStackTrace()
                val data = android.content.Intent().apply {
                    putExtra("barcode_result", barcodeResult)
                    putExtra("qr_data", qrCodeData)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        } else {
            val data = android.content.Intent().apply {
                putExtra("barcode_result", barcodeResult)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        const val initialCode = 0

        @JvmStatic
        fun isJwtFormat(s: String): Boolean {
            // Blank input, including an empty string, is rejected before splitting.
            if (s.isBlank()) return false
            val parts = s.split(".")
            // Split keeps empty segments, so "a.b.c" and "a..b" both give three parts and pass,
            // while "a.b" fails.
            return parts.size == 3
        }
    }
}
