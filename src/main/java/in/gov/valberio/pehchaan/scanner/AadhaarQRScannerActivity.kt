/*
 * Runs a QR scanner fed by two sources: camera frames, bound through CameraBindTask, and gallery
 * images loaded by imagePicker. Both sources send decoded text to showScanResult. Its
 * compare-and-set on hasDecoded lets only the first result through, stops the camera and passes
 * the text to handleQrRaw. Long all-digit text is parsed and shown on a result sheet, and any
 * other text is returned to the caller. resumeScanning clears the flag and binds the camera when
 * permission is granted; onCreate calls it, and showError calls it after a parse failure.
 */
package `in`.gov.valberio.pehchaan.scanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.CameraControl
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.internal.zzg
import com.google.mlkit.vision.barcode.internal.zzh
import com.google.mlkit.vision.common.InputImage
import com.valberio.facedetection.viewmodel.CameraBindTask
import `in`.gov.valberio.pehchaan.QRCodeData
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.parseQrText
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Scans a QR code with the back camera, or from an image picked in the gallery, and returns the
 * decoded text under "barcode_result" (RESULT_OK). Back or close returns RESULT_CANCELED.
 */
class AadhaarQRScannerActivity : BaseActivity() {

    lateinit var previewView: PreviewView
    lateinit var imageAnalysis: ImageAnalysis
    lateinit var cameraControl: CameraControl
    lateinit var zoomIcon: ImageView

    @JvmField
    var flashOn = false

    @JvmField
    var zoomed = false

    /**
     * Set by the first decoded code, so frames still in flight are ignored.
     */
    @JvmField
    val hasDecoded = AtomicBoolean(false)

    /**
     * The scanner is created once and shared by gallery decoding and camera frames. Its options
     * limit detection to QR codes.
     */
    val scanner: zzh by lazy {
        MlKitContext.getInstance().get(zzg::class.java).a(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )
    }

    @JvmField
    val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // Three cases end as a null bitmap and the same toast as an image without a code: a
            // failure to open the file, a failure to decode it, and a null stream.
            val bitmap = try {
                contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap == null) {
                Toast.makeText(this, "No Valid QR code found", Toast.LENGTH_SHORT).show()
            } else {
                // clearResult runs first so that a picked image is accepted even after an earlier
                // scan has set the flag.
                processImage(bitmap, { raw -> clearResult(); showScanResult(raw) }, {
                    Toast.makeText(this, "No Valid QR code found", Toast.LENGTH_SHORT).show()
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scanner_layout)
        previewView = requireViewById(R.id.previewView)
        zoomIcon = requireViewById(R.id.btn_zoom)
        // All five buttons share ScannerClickListener, each with a different kind number from 0 to
        // 4.
        requireViewById<ImageView>(R.id.btn_close).setOnClickListener(ScannerClickListener(this, 0))
        requireViewById<ImageView>(R.id.btn_flash).setOnClickListener(ScannerClickListener(this, 1))
        zoomIcon.setOnClickListener(ScannerClickListener(this, 2))
        requireViewById<ImageView>(R.id.btn_gallery).setOnClickListener(ScannerClickListener(this, 3))
        requireViewById<ImageView>(R.id.back_button).setOnClickListener(ScannerClickListener(this, 4))
        // The camera starts at once only if permission is already granted; otherwise no preview is
        // bound here.
        resumeScanning()
    }

    /**
     * Decodes a QR code in the bitmap; onResult gets its text, onNone runs when there is none.
     */
    fun processImage(bitmap: Bitmap, onResult: (String) -> Unit, onNone: () -> Unit) {
        // The rotation is 0, so the bitmap is analysed as stored, with no orientation correction.
        scanner.n(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { barcodes ->
                val raw = barcodes.firstOrNull()?.rawValue
                // Only the first detected code is read. A missing or blank value goes to onNone,
                // just as a failed detection does.
                if (raw.isNullOrBlank()) onNone() else onResult(raw)
            }
            .addOnFailureListener { onNone() }
    }

    fun clearResult() {
        hasDecoded.set(false)
    }

    fun showScanResult(raw: String) {
        // Only the caller that flips the flag from false to true goes on, so later results
        // arriving from the camera are dropped.
        if (hasDecoded.compareAndSet(false, true)) {
            stopCameraAndBarcodeScanner()
            handleQrRaw(raw)
        }
    }

    fun stopCameraAndBarcodeScanner() {
        // Only a bound camera (CameraBindTask sets imageAnalysis) has anything to stop.
        if (::imageAnalysis.isInitialized) {
            // The analyzer is removed first so that no new frame reaches the scanner while the
            // unbind waits for the camera provider.
            imageAnalysis.clearAnalyzer()
            val future = ProcessCameraProvider.getInstance(this)
            future.addListener({ future.get().unbindAll() }, mainExecutor)
        }
    }

    /**
     * A secure Aadhaar QR (digits only) is decoded, checked and shown here; an OpenID4VP request
     * goes back to the caller tagged "OPENID"; any other text goes back as it is.
     */
    fun handleQrRaw(raw: String) {
        // For example, a 1000-digit code is parsed as Aadhaar data. Exactly 100 digits, or any
        // non-digit character, sends the text back unparsed.
        if (raw.length > 100 && raw.all { it.isDigit() }) {
            try {
                showParsedData(parseQrData(raw))
            } catch (e: Exception) {
                // A parse failure shows a toast and restarts the camera instead of returning to
                // the caller.
                showError(e.message ?: "Unknown error occurred while parsing QR code.")
            }
            return
        }
        val data = Intent().putExtra("barcode_result", raw)
        // The tag is only an extra; barcode_result still carries the full text.
        if (raw.startsWith("openid4vp:") || raw.contains("request_uri=")) {
            data.putExtra("qr_category", "OPENID")
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun parseQrData(raw: String): QRCodeData = parseQrText(raw)

    /**
     * Shows the decoded card on the result sheet; closing it returns the card to the caller under
     * "basic_aadhaar".
     */
    fun showParsedData(data: QRCodeData) {
        // This replaces the scanner layout, so the buttons bound in onCreate are no longer on
        // screen.
        setContentView(R.layout.view_qr_result)
        data.image?.let { requireViewById<ImageView>(R.id.result_icon).setImageBitmap(it) }
        requireViewById<TextView>(R.id.result_title).text = data.name ?: ""
        requireViewById<TextView>(R.id.result_desc).text = data.referenceId ?: ""
        val container = requireViewById<LinearLayout>(R.id.result_container)
        // Null or blank fields are skipped, so the sheet lists only what the code contained.
        listOf(data.dob, data.gender, data.address, data.maskedMobile).forEach { value ->
            if (!value.isNullOrBlank()) {
                container.addView(TextView(this).apply { text = value })
            }
        }
        // The result is set before the button is shown, and the button itself only finishes the
        // activity.
        setResult(Activity.RESULT_OK, Intent().putExtra("basic_aadhaar", data))
        requireViewById<Button>(R.id.result_decline).apply {
            text = getString(R.string.done)
            setOnClickListener { finish() }
        }
    }

    fun showError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        resumeScanning()
    }

    fun resumeScanning() {
        // The flag is cleared before binding so that a frame from the new camera session can be
        // accepted.
        hasDecoded.set(false)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val future = ProcessCameraProvider.getInstance(this)
            // CameraBindTask runs on the main thread once the camera provider is ready.
            future.addListener(CameraBindTask(future, this), mainExecutor)
        }
    }

    companion object {
        const val REQUEST_ID = 101
        const val INITIAL_VALUE = 0

        /**
         * Null slots are skipped and bitmaps that are already recycled are left alone, so calling
         * this twice on the same array recycles nothing again.
         */
        @JvmStatic
        fun recycleBitmaps(bitmaps: Array<Bitmap?>) {
            // One bitmap can fill several slots, so each is recycled once.
            bitmaps.filterNotNull().distinct().forEach { if (!it.isRecycled) it.recycle() }
        }
    }
}
