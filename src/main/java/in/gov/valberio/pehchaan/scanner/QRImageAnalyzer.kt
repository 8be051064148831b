package `in`.gov.valberio.pehchaan.scanner

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage

/**
 * Hands each camera frame to the scanner's barcode detector; the first decoded text goes to the
 * scanner activity, which then stops the camera.
 */
class QRImageAnalyzer(private val activity: AadhaarQRScannerActivity) : ImageAnalysis.Analyzer {

    @OptIn(ExperimentalGetImage::class)
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage == null || activity.hasDecoded.get()) {
            image.close()
            return
        }
        activity.scanner.n(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes ->
                val raw = barcodes.firstOrNull()?.rawValue
                if (!raw.isNullOrBlank()) {
                    activity.showScanResult(raw)
                }
            }
            .addOnCompleteListener { image.close() }
    }
}
