/*
 * Runs one of three registration actions chosen by the kind number, with six loosely typed slots
 * cast to whatever that branch expects. Kind 0 leaves the profile flow, either logging an event or
 * opening a web page, then runs two callbacks, clears stored tokens and returns to Aadhaar input.
 * Kind 1 resets the input dialog state. Any other kind boosts a bitmap's contrast and retries the
 * QR scan, passing success to QrResultHandler and failure to GrayscaleEnhanceAction.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity
import `in`.gov.valberio.pehchaan.scanner.GrayscaleEnhanceAction
import `in`.gov.valberio.pehchaan.scanner.QrResultHandler

/**
 * The slots have no fixed type; each branch of invoke casts them, so a caller must fill them in
 * the order that kind's branch reads, or a ClassCastException is thrown.
 */
class RegistrationAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int
) : () -> Unit {

    /**
     * Reorders the arguments for kind 1: visibleState goes to the sixth slot and onPendingAction
     * to the first.
     */
    constructor(
        onPendingAction: () -> Unit,
        visibleState: MutableState<Boolean>,
        inputState: MutableState<String>,
        valueState: MutableState<*>,
        pendingState: MutableState<Boolean>,
        fallbackState: MutableState<Boolean>
    ) : this(onPendingAction, inputState, valueState, pendingState, fallbackState, visibleState, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val context = second as Context
                // Only the exact string "B" skips the browser; any other value, null included,
                // opens the page.
                if (first == "B") {
                    AnalyticsService.service!!.enqueue(AnalyticsEvent.WentBackForProfileChang("B"))
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://valberio.gov.in/en/my-aadhaar/about-your-aadhaar/updating-data-on-aadhaar.html")).apply {
                        // Needed because the context may not be an Activity, and starting an
                        // activity outside one requires a new task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // A device with no browser gets a toast instead of a crash, and the flow still
                    // continues below.
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(context, "No browser found to open the link", Toast.LENGTH_SHORT).show()
                    }
                    AnalyticsService.service!!.enqueue(AnalyticsEvent.WentBackForProfileChang("C"))
                }
                (third as () -> Unit).invoke()
                (fourth as () -> Unit).invoke()
                // Stored session data is cleared before the step is reset, so the Aadhaar input
                // screen starts without old tokens.
                val storage = fifth as SharedPreferencesStorage
                storage.clearSutAndNonce()
                storage.clearSessionTokens()
                (sixth as MutableState<RegistrationStep>).value = RegistrationStep.AadhaarInput
            }
            1 -> {
                (sixth as MutableState<Boolean>).value = false
                (second as MutableState<String>).value = ""
                (third as MutableState<Any?>).value = null
                val pendingState = fourth as MutableState<Boolean>
                // A pending action is run once and its flag cleared first; without one, the
                // fallback flag is raised instead.
                if (pendingState.value) {
                    pendingState.value = false
                    (first as () -> Unit).invoke()
                } else {
                    (fifth as MutableState<Boolean>).value = true
                }
            }
            else -> {
                val bitmap = second as Bitmap
                // Doubles the contrast around mid-grey before the scan is retried
                val enhanced: Bitmap = try {
                    // A null config, which Bitmap.config can return, falls back to ARGB_8888.
                    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(output)
                    val paint = Paint()
                    // Each colour channel becomes 2c − 128, clamped to 0..255, and alpha is
                    // unchanged; for example 100 becomes 72, 64 becomes 0, and 200 would be 272
                    // but is clamped to 255.
                    val matrix = ColorMatrix(
                        floatArrayOf(
                            2.0f, 0.0f, 0.0f, 0.0f, -128.0f,
                            0.0f, 2.0f, 0.0f, 0.0f, -128.0f,
                            0.0f, 0.0f, 2.0f, 0.0f, -128.0f,
                            0.0f, 0.0f, 0.0f, 1.0f, 0.0f
                        )
                    )
                    paint.colorFilter = ColorMatrixColorFilter(matrix)
                    canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint)
                    output
                } catch (e: Exception) {
                    e.message
                    // If the enhancement fails, the scan is retried on the unchanged bitmap.
                    bitmap
                }
                val activity = first as AadhaarQRScannerActivity
                val variant1 = third as Bitmap
                val variant2 = fourth as Bitmap
                val variant3 = fifth as Bitmap
                val variant4 = sixth as Bitmap
                // The enhanced image goes to the scan. The success path and the grayscale fallback
                // both get the original bitmap, the four variants and the enhanced image.
                activity.processImage(
                    enhanced,
                    { QrResultHandler(activity, variant1, variant2, variant3, bitmap, variant4, null, enhanced).invoke(it) },
                    { GrayscaleEnhanceAction(activity, bitmap, variant1, variant2, variant3, variant4, enhanced).invoke() }
                )
            }
        }
    }
}
