/*
 * Runs one UI callback chosen by the integer kind, casting owner and argument to the types that
 * branch needs. An instance is a no-argument function, so it can be handed wherever a () -> Unit
 * callback is expected, and its branch is fixed when it is built. Branches either launch suspend
 * work in a ViewModel's viewModelScope, write Compose MutableState values, call other callbacks,
 * or start activities and write files. If owner or argument does not have the type the branch
 * expects, invoke throws ClassCastException. Any kind outside 0 to 28 runs owner only when the
 * Boolean state in argument is true.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import `in`.gov.valberio.pehchaan.model.SSUPHistory
import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.OpenCvInitializer
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRequest

import java.util.UUID

import kotlinx.coroutines.launch
import unnamed.LazyValueProvider

// Runs the UI callback selected by [kind] with the captured [owner] and [argument].
class HomeActionDispatcher(
    val owner: Any?,
    val argument: Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val hm = owner as DocumentBasedUpdate
                val viewModel = hm.viewModel
                // The request body is the SSUPHistory serialized to JSON by Gson, then
                // Base64-encoded with DEFAULT flags, which wrap long output across lines and end
                // it with a newline.
                val ssupHistory = SSUPHistory(uidNumber = hm.uid)
                val encodedRequest = Base64.encodeToString(
                    Gson().toJson(ssupHistory).toByteArray(), Base64.DEFAULT
                )

                // The fetch runs in the ViewModel's own scope, so it is cancelled if that
                // ViewModel is cleared before it finishes.
                hm.viewModel.viewModelScope.launch {
                    viewModel.fetchProfile(argument as Context, encodedRequest)
                }
            }
            1 -> {
                val activity = owner as MobileUpdateActivity
                // A new random UUID is made on every click, so repeated OTP requests never share a
                // transaction value.
                val newTxnId = UUID.randomUUID().toString()
                (argument as String).let { phone ->
                    activity.viewModel.viewModelScope.launch {
                        activity.viewModel.generateGenericOtp(
                            mobileNumber = phone,
                            signedTxnData = newTxnId
                        )
                    }
                }
            }
            2 -> {
                val ssupHistory = SSUPHistory(argument as String)
                val encodedRequest = Base64.encodeToString(
                    Gson().toJson(ssupHistory).toByteArray(), Base64.DEFAULT
                )
                // The same uid goes to the analytics start event and to fetchSSUPHistory, so both
                // can be matched later; the !! throws NullPointerException if no analytics service
                // has been set.
                val uid = UUID.randomUUID().toString()
                AnalyticsService.service!!.enqueue(
                    AnalyticsEvent.SSUPHistoryFetchStarted(uid)
                )
                val viewModel = owner as AadhaarDetailsUpdateViewModel
                viewModel.viewModelScope.launch {
                    viewModel.fetchSSUPHistory(
                        encodedRequest,
                        uid
                    )
                }
            }
            3 -> {
                val viewModel = owner as DocumentBasedViewModel
                viewModel.viewModelScope.launch {
                    viewModel.fetchDocuments(argument as Context)
                }
            }
            // Forwards the history item to the owner lambda unchanged.
            4 -> (owner as (AadhaarUpdateHistoryItem) -> Unit).invoke(argument as AadhaarUpdateHistoryItem)

            5 -> {
                val activity = owner as ContactActivity
                val bitmap = argument as Bitmap
                try {
                    // The millisecond timestamp keeps the names of successive saves apart.
                    val fileName = "Contact_QR_${System.currentTimeMillis()}.png"
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    }

                    // The PNG goes into the shared Downloads collection through MediaStore with a
                    // relative path, so no file system path is built here.
                    val uri = activity.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    // If insert returns null, nothing is written and no toast is shown.
                    if (uri != null) {
                        // use closes the stream even when compress throws; PNG is lossless, so the
                        // quality value 100 has no effect.
                        activity.contentResolver.openOutputStream(uri)?.use { outputStream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        }
                        Toast.makeText(activity, "QR downloaded successfully", Toast.LENGTH_LONG).show()
                    }
                } catch (e: Exception) {
                    // Any exception from insert, opening the stream or compressing ends here and
                    // shows the failure toast.
                    e.printStackTrace()
                    Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show()
                }
            }
            // Focus is cleared before the keyboard is hidden; a null keyboard controller is
            // skipped.
            6 -> {
                (owner as FocusManager).clearFocus()
                (argument as SoftwareKeyboardController?)?.hide()
            }
            7 -> {
                val activity = owner as HOFFlowActivity
                // The face auth result is reset to NONE before the callback runs, so the callback
                // sees the cleared state.
                activity.faceAuthResultState.value = FaceAuthResult.NONE
                (argument as () -> Unit).invoke()
            }
            8 -> (owner as PaymentHandlerActivityViewModel).sendAcknowledgement(argument as String)
            9 -> {
                val launcher = owner as ManagedActivityResultLauncher<Array<String>, Any?>
                try {
                    // Asks the launcher for JPEG, PNG or PDF; if no activity can take that
                    // request, the catch sends a GET_CONTENT intent from the Context in argument,
                    // with the same three types as EXTRA_MIME_TYPES.
                    launcher.launch(arrayOf("image/jpeg", "image/png", "application/pdf"))
                } catch (e: ActivityNotFoundException) {
                    val fallbackIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = "*/*"
                        putExtra(
                            Intent.EXTRA_MIME_TYPES,
                            arrayOf("image/jpeg", "image/png", "application/pdf")
                        )
                    }
                    (argument as Context).startActivity(fallbackIntent)
                }
            }
            10 -> {
                val viewModel = owner as DocumentBasedViewModel
                // Clears every field that holds the picked or captured document and sets the
                // upload state back to Idle.
                with(viewModel) {
                    pendingImageUri.value = null
                    encodedImage.value = null
                    capturedImageUri.value = null
                    documentSource.value = DocumentSource.NONE
                    fileName = null
                    (argument as MutableState<UploadState?>).value = UploadState.Idle.INSTANCE
                }
            }
            // Kinds 11 and 13 hide the Boolean state first and only then run the approval action.
            11 -> {
                (argument as MutableState<Boolean>).value = false
                (owner as HofApprovalAction).invoke()
            }
            // Calls the owner with true, then sets the Boolean state to false.
            12 -> {
                (owner as (Boolean) -> Unit).invoke(true)
                (argument as MutableState<Boolean>).value = false
            }
            13 -> {
                (argument as MutableState<Boolean>).value = false
                (owner as HofApprovalAction).invoke()
            }
            14 -> {
                val activity = owner as MainActivity
                // OpenCV loading is started before the capture request is parsed and the face auth
                // screen is launched.
                OpenCvInitializer(activity).loadCvLibrary(
                    MainActivityTask(activity, 1),
                    LazyValueProvider(26),
                )
                val request = argument as String
                val captureRequest = CaptureRequest.captureRequestFromXML(request)
                val txnId = captureRequest.txnID
                val cameraUsage = captureRequest.cameraUsage
                val cameraToggle = captureRequest.cameraToggle
                // The AUA code is stored on the activity and then read back from there for the
                // auaCode extra.
                activity.lastCaptureData = captureRequest.auaCode
                val auaName = captureRequest.auaName
                val intent = Intent(activity, FaceAuthActivity::class.java)
                // The intent marks a login flow, not an intent flow, and carries an empty UID plus
                // the raw request XML and the fields parsed from it.
                intent.putExtra("UID", "")
                intent.putExtra("IsIntentFlow", false)
                intent.putExtra("IsLoginFlow", true)
                intent.putExtra("qrData", activity.lastResponseData)
                intent.putExtra("txnId", txnId)
                intent.putExtra("cameraUsage", cameraUsage)
                intent.putExtra("cameraToggle", cameraToggle)
                intent.putExtra("auaCode", activity.lastCaptureData)
                intent.putExtra("auaName", auaName)
                intent.putExtra("request", request)
                activity.eAadhaarLauncher.launch(intent)
            }
            15 -> {
                (owner as MainActivityViewModel).markAadhaarLockDialogShown()
                val context = argument as Context
                val intent = Intent(context, VirtualIdActivity::class.java)
                context.startActivity(intent)
            }
            16 -> {
                (owner as (Boolean) -> Unit).invoke(false)
                (argument as (Boolean) -> Unit).invoke(true)
            }
            // Passes the Boolean state's current value, read at click time.
            17 -> (owner as HomeCallbackDispatcher).invoke((argument as MutableState<Boolean>).value)
            18 -> {
                val vm = owner as MainActivityViewModel
                // The stored unlock start time is removed before a fresh biometrics status check,
                // which gets a new random id and the Aadhaar info from the current UiState.
                vm.storage.prefs.edit {
                    remove("temp_unlock_start_time")
                }
                vm.fetchBioMetricsStatus(
                    UUID.randomUUID().toString(),
                    (argument as MainActivityViewModel.UiState).aadharInfo
                )
            }
            // Passes the text state's current value to the owner.
            19 -> (owner as DraftEmailCallback).invoke((argument as MutableState<String>).value)
            20 -> (owner as LazyItemsBuilder).invoke((argument as MutableState<String>).value)
            21 -> {
                (owner as NavigationAction).invoke()
                (argument as MutableState<Boolean>).value = false
            }
            22 -> {
                val activity = owner as PaymentActivity
                // Builds the Razorpay initiate payload from the argument string and the activity's
                // srn, uid and name.
                val payload = PaymentActivityViewModel.encodeRazorpayPaymentInitiate(
                    activity.viewModel,
                    argument as String,
                    activity.srn,
                    activity.uid,
                    activity.name,
                )
                // The payment method is set before the request is made.
                activity.paymentMethod = "RAZORPAY"
                activity.viewModel.requestPaymentInitiate(payload)
            }
            23 -> {
                val activity = owner as PaymentHandlerActivity
                // EMAIL_ONLY updates send no invoice id; every other update type sends the
                // activity's invoiceId.
                val invoiceId = when (activity.updateType) {
                    "EMAIL_ONLY" -> null
                    else -> activity.invoiceId
                }
                val requestEncoded = activity.viewModel.buildAcknowledgementPayload(
                    id = invoiceId,
                    paymentId = argument as String,
                    uid = activity.uid
                )
                (owner as PaymentHandlerActivity).viewModel.doSSUPDownloadAcknowledgement(
                    requestEncoded,
                    argument
                )
            }
            24 -> (owner as HomeCallbackDispatcher).invoke(argument as LinkedHashMap<*, *>)
            // Hands only the item's srn to the owner.
            25 -> (owner as (String) -> Unit).invoke((argument as UpdateItem).srn)
            26 -> {
                // The Boolean state is set to false before the task runs.
                with(owner as UiActionTask) {
                    (argument as MutableState<Boolean>).value = false
                    invoke()
                }
            }
            27 -> {
                val context = (owner as VirtualIdActivity)
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied clip is plain text labelled VID and holds the argument string.
                val clip = ClipData.newPlainText("VID", argument as String)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "VID copied", Toast.LENGTH_SHORT).show()
            }
            // Forwards the string argument to the owner lambda.
            28 -> (owner as (String) -> Unit).invoke(argument as String)
            else -> if ((argument as MutableState<Boolean>).value) {
                (owner as () -> Unit).invoke()
            }
        }
    }
}
