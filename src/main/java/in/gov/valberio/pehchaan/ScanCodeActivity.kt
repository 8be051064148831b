/*
 * Scans a QR code from the back camera or from a picked gallery image and either opens
 * AadhaarDisplayActivity with the parsed data or finishes with a result for the caller. Camera
 * setup finishes asynchronously on the main executor once the provider future completes, while a
 * 30-second coroutine timer started in onResume and cancelled in onPause finishes the screen if
 * nothing arrives. The resultDelivered flag is shared by the scan, gallery and timeout paths so
 * that only one of them acts per resume. The companion's verifySignature checks an RSA signature
 * over data that may first be hashed a set number of times.
 */
package `in`.gov.valberio.pehchaan

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider

import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.internal.zzg
import com.google.mlkit.vision.barcode.internal.zzh
import com.google.mlkit.vision.common.InputImage
import com.valberio.facedetection.viewmodel.CameraBindTask

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.databinding.ActivityCamBinding

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ScanCodeActivity : AppCompatActivity(), CoroutineScope {
    lateinit var binding: ActivityCamBinding
    lateinit var executor: ExecutorService
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    @JvmField var lifecycleCamera: LifecycleCamera? = null
    @JvmField var preview: Preview? = null
    @JvmField var imageAnalysis: ImageAnalysis? = null
    @JvmField var cameraControl: CameraControl? = null
    @JvmField var self: ScanCodeActivity? = null
    @JvmField var isScanning = false
    /**
     * Set by compareAndSet when a scan or gallery result is acted on, read by the timeout, and
     * cleared in every onResume.
     */
    private val resultDelivered = AtomicBoolean(false)
    @JvmField val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    private val job = Job()
    /**
     * Coroutines launched here run on the main thread and are all cancelled through job in
     * onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled picks and null data are ignored, so the scanner stays
        // open and the timeout keeps running.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            data.data?.let { uri ->
                try {
                    val inputImage = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    scanImage(inputImage)
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Failed to process image", Toast.LENGTH_SHORT).show()
                    // An empty string makes returnBarcodeResult finish with result code 305.
                    returnBarcodeResult("")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 30 the window setup is done by a single call; below it, legacy flags let the
        // layout draw behind the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            com.google.firebase.crashlytics.internal.common.i.e(window)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        val inflate = ActivityCamBinding.inflate(getLayoutInflater())
        binding = inflate
        setContentView(inflate.getRoot())
        // Single background thread, shut down in onDestroy.
        executor = Executors.newSingleThreadExecutor()
        self = this
        // One listener class serves all three buttons, told apart by the index passed.
        binding.flashButton.setOnClickListener(ScanToolbarClickListener(this, 0))
        binding.backButton.setOnClickListener(ScanToolbarClickListener(this, 1))
        binding.galleryButton.setOnClickListener(ScanToolbarClickListener(this, 2))
        try {
            val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)
            // The bind task runs on the main thread only after the provider future completes.
            cameraProviderFuture.addListener(CameraBindTask(this, cameraProviderFuture, 1), getMainExecutor())
        } catch (e: Exception) {
            val message = e.localizedMessage
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops a pending timeout from calling finish on a destroyed
        // activity.
        job.cancel()
        super.onDestroy()
        executor.shutdown()
    }

    override fun onResume() {
        super.onResume()
        // Re-arms result handling, so a scan can be delivered again after returning to this
        // screen.
        resultDelivered.set(false)
        // Give up on scanning after 30 seconds
        startTimeout()
    }

    override fun onPause() {
        // The timer restarts from a full 30 seconds on the next onResume rather than resuming.
        timeoutJob?.cancel()
        super.onPause()
    }

    private var timeoutJob: Job? = null

    private fun startTimeout() {
        // Cancels any earlier timer so only one is pending.
        timeoutJob?.cancel()
        timeoutJob = launch {
            delay(30_000)
            // A result already handled, including a parse failure showing its dialog, suppresses
            // the timeout.
            if (resultDelivered.get()) return@launch
            val self = this@ScanCodeActivity
            val intent = Intent()
            intent.putExtra("barcode_result", "TimeOut")
            self.setResult(304, intent)
            self.finish()
        }
    }

    fun handleQrResult(s: String) {
        if (s.isNotEmpty()) {
            // Repeated callbacks from consecutive frames reach this point, but only the first one
            // is processed.
            if (resultDelivered.compareAndSet(false, true)) {
                try {
                    val qrCodeData: QRCodeData = parseQrText(s)
                    val intent = Intent(this, AadhaarDisplayActivity::class.java)
                    intent.putExtra("qrCodeData", qrCodeData)
                    startActivity(intent)
                    AnalyticsService.service.enqueue(AnalyticsEvent.ScanQRSuccess)
                    finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    val string = "Unknown error occurred while parsing QR code."
                    val message: String = e.message ?: string

                    AnalyticsService.service.enqueue(AnalyticsEvent.ScanQRFail(e.localizedMessage ?: "Unknown"))
                    // The dialog cannot be dismissed by tapping outside it; only OK closes it.
                    AlertDialog.Builder(this).setTitle("Invalid Aadhaar Qr").setMessage(message).setCancelable(false).setPositiveButton("OK", DismissAndFinishListener(this)).show()
                }
            }
        }
    }

    fun scanImage(bitmap: Bitmap) {
        // Rotation 0 means the bitmap is read as already upright.
        val image = InputImage.fromBitmap(bitmap, 0)
        val barcodeScanner = MlKitContext.getInstance().get(zzg::class.java)
        val task = barcodeScanner.a(zzh.g).n(image)

        val onSuccessListener = BarcodeResultCallback(this, 2)
        // Outcome arrives asynchronously through these listeners, not from this method.
        task.addOnSuccessListener(TaskListener(onSuccessListener, 3))
        task.addOnFailureListener(TaskListener(this, 4))
    }

    fun returnBarcodeResult(barcodeResult: String) {
        if (barcodeResult.isNotEmpty()) { // Check if barcodeResult is not empty
            // A non-empty result arriving after another has been handled is ignored.
            if (resultDelivered.compareAndSet(false, true)) {
                val intent = Intent().apply {
                    putExtra("barcode_result", barcodeResult)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        } else {
            // The empty case skips the flag check and always finishes with code 305.
            Toast.makeText(applicationContext, "Invalid QR Code", Toast.LENGTH_SHORT).show()
            val intent = Intent().apply {
                putExtra("barcode_result", barcodeResult)
            }
            setResult(305, intent)
            finish()
        }
    }

    companion object {
        const val NO_RESULT: Int = 0

        fun verifySignature(
            data: ByteArray,
            signature: ByteArray,
            publicKey: PublicKey,
            indicator: Int
        ): Boolean {
            return try {
                // Hash the data as many times as the indicator says, as a hex string each round;
                // with indicator 0 the data itself is what was signed
                val sha256 = MessageDigest.getInstance("SHA-256")
                var hashedData = String(data, Charsets.UTF_8) // Start with original data as string for initial digest
                // With indicator 2, the text is hashed to 64 hex characters, and those characters
                // are hashed again to another 64.
                repeat(indicator) {
                    hashedData =
                        sha256.digest(hashedData.toByteArray(Charsets.ISO_8859_1))
                            .joinToString("") { "%02x".format(it) }
                }
                // Any indicator other than 0 turns the last hex string back into bytes: 64
                // characters become 32 bytes. A negative indicator skips the loop, so the original
                // text is parsed as hex and usually throws, giving false.
                val finalHashedBytes = if (indicator == 0) data else
                    hashedData.chunked(2).map { it.toInt(16).toByte() }
                        .toByteArray()

                // SHA256withRSA hashes finalHashedBytes once more with SHA-256 before checking, so
                // with indicator 1 the signed digest covers two hash rounds.
                val signatureRSA = Signature.getInstance("SHA256withRSA")
                signatureRSA.initVerify(publicKey)
                signatureRSA.update(finalHashedBytes)

                signatureRSA.verify(signature)
            } catch (e: Exception) {
                // Any failure, such as an invalid key, malformed hex or a bad signature encoding,
                // returns false instead of throwing.
                false
            }
        }
    }
}
