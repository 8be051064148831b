/*
 * Packs many small UI callbacks into one function object. Each instance stores a case number and
 * up to three untyped arguments, and invoke() casts those arguments to the types its case expects
 * before running that case's action. The secondary constructors decide which argument lands in
 * which slot, so every case reads firstArg, secondArg and thirdArg in that fixed order. Cases
 * submit an address-update draft from a scanned file, request OTPs, cancel a request by SRN,
 * launch the document scanner, open payment, sharing, email or SMS screens, and record that the
 * tour was shown. The arguments are read-only vals, so each call works only from what it was built
 * with.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.razorpay.Checkout
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.Address
import `in`.gov.valberio.pehchaan.model.SSUPAddressMetaData
import `in`.gov.valberio.pehchaan.model.SSUPAddressUpdateAddData
import `in`.gov.valberio.pehchaan.model.SSUPCancelSRN
import `in`.gov.valberio.pehchaan.model.Update
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.utility.utils.EncryptedUtils
import java.io.FileNotFoundException
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

// Click and action handlers of several screens; the branch taken is chosen by caseId.
class UiActionTask private constructor(val caseId: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?) : () -> Unit {
    /**
     * Fixes caseId 11 and keeps the parameters in order: context in firstArg, email in secondArg
     * and contact in thirdArg, which is how case 11 reads them.
     */
    constructor(context: Context, email: String, contact: String) : this(11, context, email, contact)
    /**
     * Fixes caseId 7 and stores the parameters in reverse: the callback goes to firstArg, the
     * activity to secondArg and the selected-document state to thirdArg.
     */
    constructor(selectedDocument: MutableState<*>, activity: DocumentBasedUpdate, onDocumentSelected: (String?, String?) -> Unit) : this(7, onDocumentSelected, activity, selectedDocument)
    /**
     * Puts otherState in firstArg, owner in secondArg and state in thirdArg. With caseId 5, for
     * example, otherState must be the Boolean flag, owner the Uri and state the Uri holder.
     */
    constructor(owner: Any?, state: MutableState<*>, otherState: MutableState<*>, caseId: Int) : this(caseId, otherState, owner, state)
    /**
     * Swaps the first two parameters, so first goes to secondArg and second goes to firstArg,
     * while third stays in thirdArg. Callers must order their arguments against the slots the
     * chosen case reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) : this(caseId, second, first, third)

    /**
     * Generic casts such as MutableState<String?> are not checked at run time, so a wrong element
     * type only fails later, when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // No branch checks its slot types. A constructor call with mismatched arguments throws
        // ClassCastException at click time, not when the object is built.
        when (caseId) {
            0 -> {
                // If no format has been chosen, the click does nothing and shows no message.
                val format = (thirdArg as MutableState<String?>).value
                if (format == null) {
                    return Unit
                }
                val configureDocumentScanner2 = secondArg as DocumentBasedUpdate
                val uri = configureDocumentScanner2.viewModel.capturedImageUri.value
                val viewModel = uri.toString()
                val context = firstArg as Context
                // The null check uses uri itself, because uri.toString() above has already turned
                // a null into the text "null".
                if (uri == null) {
                    Toast.makeText(context, configureDocumentScanner2.getString(R.string.please_upload_or_scan_a_document_first), 1).show()
                    return Unit
                } else {
                    val uid = configureDocumentScanner2.uid
                    val srn = configureDocumentScanner2.srn
                    // The fallback name has no extension, so the suffix checks below leave
                    // extension as "unknown".
                    val name = configureDocumentScanner2.viewModel.fileName ?: "document"
                    // The suffix checks ignore case and run in the order pdf, png, jpg, jpeg. For
                    // example, "Scan.JPEG" fails the first three and gets "jpeg", while "a.tiff"
                    // stays "unknown".
                    var extension = "unknown"
                    val endsWith2 = name.endsWith(".pdf", ignoreCase = true)
                    if (endsWith2) {
                        extension = "pdf"
                    } else {
                        val endsWith3 = name.endsWith(".png", ignoreCase = true)
                        if (endsWith3) {
                            extension = "png"
                        } else {
                            val endsWith4 = name.endsWith(".jpg", ignoreCase = true)
                            if (endsWith4) {
                                extension = "jpg"
                            } else {
                                val endsWith5 = name.endsWith(".jpeg", ignoreCase = true)
                                if (endsWith5) {
                                    extension = "jpeg"
                                }
                            }
                        }
                    }
                    // The size stays 0 if the resolver returns no descriptor. Any of the three
                    // catch blocks stops the submission with a toast instead.
                    var fileSize = 0L
                    try {
                        val descriptor = context.getContentResolver().openFileDescriptor(uri, "r")
                        if (descriptor != null) {
                            // use closes the descriptor once the size has been read.
                            descriptor.use { openedDescriptor ->
                                fileSize = openedDescriptor.getStatSize()
                            }
                        }
                    } catch (exception2: FileNotFoundException) {
                        exception2.message
                        Toast.makeText(context, "Selected file no longer exists. Please select again.", 1).show()
                        return Unit
                    } catch (exception: java.lang.SecurityException) {
                        exception.message
                        Toast.makeText(context, "Permission denied to access file. Please select again.", 1).show()
                        return Unit
                    } catch (exception3: java.lang.Exception) {
                        exception3.message
                        Toast.makeText(context, "Error accessing file. Please try again.", 1).show()
                        return Unit
                    }
                    val viewModel2 = configureDocumentScanner2.viewModel
                    // uid must be a decimal number that fits in a Long, or toLong throws here,
                    // before anything is sent.
                    val digitsOnly = uid.toLong()
                    // The payload comes from the view model's encoded image text, not from the
                    // bytes read below. An absent value becomes an empty string.
                    val invoke = viewModel2.encodedImageFlow.value ?: ""
                    // This cast throws if addressDetailsFlow holds null or another type.
                    val details = viewModel2.addressDetailsFlow.value as AddressDetails
                    var encodeToString = ""
                    // The stream is read and the bytes are discarded. If the resolver returns
                    // null, this block is skipped and encodeToString keeps its initial value.
                    val inputStream = context.getContentResolver().openInputStream(uri)
                    if (inputStream != null) {
                        inputStream.use { it.readBytes() }
                        // The Base64 image text is decoded back to bytes and passed to
                        // EncryptedUtils.encrypt. Its result is stored in the Address next to the
                        // original text.
                        val base64 = EncryptedUtils.encrypt(Base64.decode(invoke, 0))
                        // This is a positional constructor, so the argument order must match
                        // Address exactly. The fixed values are "POA", "SSUP", false and country
                        // "India".
                        val address = Address(details.careOf, details.house, details.landmark, details.street, details.locality, details.state, details.district, details.pincode, details.vtc, null, details.po, invoke, extension, name, fileSize, format, "POA", base64, "SSUP", null, false, "India", details.localAddressEdited, details.localLanguageCo, details.localLanguageHouse, details.localLanguageStreet, details.localLanguageLocality, details.localLanguageLandmark, details.localLanguageDistrict, details.localLanguageState, details.localLanguageVtc, details.localLanguagePo, details.villageCode, details.districtCode, details.stateCode, details.poCode)
                        // Only the address flag is true, so the draft declares an address-only
                        // change.
                        val indicator = UpdateIndicator(language = false, name = false, dob = false, gender = false, address = true, hof = false, email = false, mobile = false)
                        val addData = SSUPAddressUpdateAddData(digitsOnly, srn, SSUPAddressMetaData(indicator, "draft", "update", "preview"), Update(address = address))
                        // The draft is serialized to JSON with Gson, encoded as UTF-8 and then
                        // Base64 with flag 0, Android's DEFAULT, which inserts line breaks into
                        // long output.
                        encodeToString = Base64.encodeToString(Gson().toJson(addData).toByteArray(Charsets.UTF_8), 0)
                        // Only chunk lengths are logged, never the contents. A 7500-character
                        // image logs three lines: 3000, 3000 and 1500.
                        invoke.chunked(3000).forEachIndexed { chunkIndex, chunkedSequence ->
                            Timber.tag("PDF_BASE64").d("addData chunk[$chunkIndex]: ${chunkedSequence.length} chars")
                        }
                    }
                    if (encodeToString == "details missing") {
                        val viewModel3 = configureDocumentScanner2.viewModel
                        viewModel3.throwAddDataError()
                        return Unit
                    } else {
                        val viewModel4 = configureDocumentScanner2.viewModel
                        // Each submission gets a fresh random UUID, which is passed along with the
                        // payload.
                        val str = UUID.randomUUID().toString()
                        viewModel4.doSSUPAddressUpdateAddData(context, encodeToString, str)
                        return Unit
                    }
                }
            }

            1 -> {
                val cardState = firstArg as CardState
                val onCardClick = thirdArg as (CardState) -> Unit
                (secondArg as CoroutineScope).launch {
                    onCardClick(cardState)
                }
                return Unit
            }

            2 -> {
                val nextString = secondArg as MobileUpdateActivity
                val uuid = UUID.randomUUID().toString()
                (thirdArg as MutableState<String>).value = ""
                val viewModel6 = nextString.viewModel
                val email2 = firstArg as String
                // Each request carries its own newly generated UUID.
                viewModel6.generateGenericOtpWithMail(email2, uuid)
                return Unit
            }

            3 -> {
                val success = UUID.randomUUID().toString()
                (secondArg as (String) -> Unit).invoke("")
                val nextString2 = firstArg as MobileUpdateActivity
                val viewModel7 = nextString2.viewModel
                val mobile = thirdArg as String
                viewModel7.generateGenericOtp(mobile, success)
                return Unit
            }

            4 -> {
                val item = thirdArg as UpdateItem
                val srn = item.srn
                val status = item.status ?: ""
                // A null status is replaced by "" so the request always has a value in that field.
                val cancelRequest = SSUPCancelSRN(firstArg as String, srn, status)
                // This result is discarded. The next line serializes the same object again and
                // keeps that copy.
                Gson().toJson(cancelRequest)
                val encodeToString = Base64.encodeToString(Gson().toJson(cancelRequest).toByteArray(Charsets.UTF_8), 0)
                val srn2 = item.srn
                val viewModel8 = secondArg as AadhaarDetailsUpdateViewModel
                // lastSrn is set before clearSRNHistory is called, so it already holds this item's
                // SRN when that call runs.
                viewModel8.lastSrn = srn2
                val string = UUID.randomUUID().toString()
                viewModel8.clearSRNHistory(encodeToString, string)
                return Unit
            }

            5 -> {
                val uri2 = secondArg as Uri
                (thirdArg as MutableState<Uri?>).value = uri2
                (firstArg as MutableState<Boolean>).value = true
                return Unit
            }

            6 -> {
                val clickAction4 = secondArg as DocumentBasedUpdate
                // update_type is fixed to "address". finish() closes the document screen once the
                // payment screen has been started.
                val clickAction3 = Intent(clickAction4, PaymentActivity::class.java)
                clickAction3.putExtra("update_type", "address")
                clickAction3.putExtra("uid", firstArg as String)
                clickAction3.putExtra("srn", thirdArg as String)
                clickAction3.putExtra("name", clickAction4.name)
                clickAction3.putExtra("old_number", clickAction4.mobile)
                clickAction4.startActivity(clickAction3)
                clickAction4.finish()
                return Unit
            }

            7 -> {
                // If nothing is selected, the click does nothing.
                val selectedPage = (thirdArg as MutableState<ProofDocument?>).value
                if (selectedPage == null) {
                    return Unit
                }
                val viewModel10 = (secondArg as DocumentBasedUpdate).viewModel
                val name2 = selectedPage.documentId
                // The selected document's id is written into selectedPincode before the callback
                // receives the id and the name.
                viewModel10.selectedPincode.value = name2
                val documentName = selectedPage.documentName
                (firstArg as (String?, String?) -> Unit).invoke(selectedPage.documentId, documentName)
                return Unit
            }

            8 -> {
                // The callback runs first. The keyboard and focus calls come after it.
                val nextString3 = secondArg as () -> Unit
                nextString3.invoke()
                // When the controller is null, both calls on it are skipped. A non-null controller
                // of another class throws at the cast.
                val controller = firstArg as SoftwareKeyboardController?
                if (controller != null) {
                    (controller as DelegatingSoftwareKeyboardController).a()
                }
                FocusRequester.a(thirdArg as FocusRequester)
                if (controller != null) {
                    (controller as DelegatingSoftwareKeyboardController).a()
                }
                return Unit
            }

            9 -> {
                val viewModel12 = secondArg as DocumentBasedViewModel
                // Pages from an earlier scan are cleared so they do not mix with the new results.
                viewModel12.scannedPages.clear()
                val builder = GmsDocumentScannerOptions.Builder()
                builder.a = 2
                builder.b = intArrayOf(101)
                builder.c = true
                builder.d = true
                builder.e = true
                builder.f = true
                val scanner = GmsDocumentScanning.getClient(GmsDocumentScannerOptions(builder))
                val context = firstArg as Context
                // The context must be an Activity, or this cast throws. The scan intent arrives
                // asynchronously through the listeners attached below.
                val task = scanner.getStartScanIntent(context as Activity)
                val launcherCallback = LauncherCallback(thirdArg as ManagedActivityResultLauncher<*, *>, 4)
                task.addOnSuccessListener(TaskCallback(launcherCallback, 3))
                task.addOnFailureListener(TaskCallback(context, 4))
                return Unit
            }

            10 -> {
                // SENDTO with a bare mailto: data Uri limits the choices to apps that handle
                // email.
                val intent = Intent("android.intent.action.SENDTO")
                val parse = Uri.parse("mailto:")
                intent.setData(parse)
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("feedback@support.example"))
                intent.putExtra("android.intent.extra.SUBJECT", "Feedback (from Aadhaar application) - Android")
                // The rating is truncated by toInt, so 4.6 becomes 4. A null feedback value
                // appears as the text "null". trimIndent removes the shared leading indentation
                // and the blank first and last lines.
                intent.putExtra("android.intent.extra.TEXT", ((("\n                                Rating: " + (thirdArg as MutableState<Number>).value.toInt()) + "\n\n                                Feedback:\n                                " + (firstArg as MutableState<String?>).value) + "\n                                ").trimIndent())
                (secondArg as ManagedActivityResultLauncher<Intent, *>).launch(Intent.createChooser(intent, "Send Feedback"))
                return Unit
            }

            11 -> {
                val contactEmail = secondArg as String
                val contact = thirdArg as String
                val context = firstArg as Context
                // Only an Activity can host the checkout. Any other Context gets a toast instead.
                if (context is Activity) {
                    try {
                        val checkout = Checkout()
                        checkout.setKeyID("")
                        val options = JSONObject()
                        options.put("name", "Aadhaar")
                        options.put("description", "Payment for Order #1234")
                        options.put("currency", "INR")
                        options.put("image", "https://media.example/static/media/logo.svg")
                        // 50.0 times 100 gives 5000, the amount expressed in the currency's
                        // smallest unit.
                        options.put("amount", (50.0 * 100).toInt())
                        val prefill = JSONObject()
                        prefill.put("email", contactEmail)
                        prefill.put("contact", contact)
                        options.put("prefill", prefill)
                        checkout.open(context, options)
                    } catch (exception4: java.lang.Exception) {
                        exception4.printStackTrace()
                        Toast.makeText(context, "Error: ${exception4.message}", 0).show()
                    }
                } else {
                    Toast.makeText(context, "Unable to initiate payment", 0).show()
                }
                return Unit
            }

            12 -> {
                val log = (secondArg as Ref.BooleanRef).element.toString()
                (thirdArg as MutableState<Boolean>).value = true
                val viewModel13 = firstArg as MainActivity
                // Mode 0 is MODE_PRIVATE. apply() writes the flag in the background, and
                // recreate() then rebuilds the activity so it reads the new state.
                viewModel13.getSharedPreferences("app_prefs", 0).edit().putBoolean("tour_shown", true).apply()
                viewModel13.recreate()
                return Unit
            }

            13 -> {
                (thirdArg as MutableState<Boolean>).value = false
                // The intent is built with firstArg as its context but started from secondArg.
                val intent2 = Intent(firstArg as MainActivity, ShareIdActivity::class.java)
                (secondArg as MainActivity).startActivity(intent2)
                return Unit
            }

            14 -> {
                (secondArg as (Boolean) -> Unit).invoke(false)
                val clickAction8 = firstArg as Context
                val intent3 = Intent(clickAction8, ShareIdActivity::class.java)
                // ACTIVE_UID comes from the UI state's current identity info.
                intent3.putExtra("ACTIVE_UID", (thirdArg as MainActivityViewModel.UiState).aadharInfo.uid)
                clickAction8.startActivity(intent3)
                return Unit
            }

            15 -> {
                val state = thirdArg as MutableState<String>
                if (!Regex("^[a-zA-Z0-9._+-]{1,64}@[a-zA-Z0-9.-]{1,255}\\.[a-zA-Z]{2,6}$").matches(state.value)) {
                    (firstArg as MutableState<Boolean>).value = false
                    return Unit
                }
                val nextString4 = UUID.randomUUID().toString()
                (secondArg as (String, String) -> Unit).invoke(nextString4, state.value)
                return Unit
            }

            16 -> {
                val clickAction10 = secondArg as MobileUpdateActivity
                val updateType = clickAction10.updateType
                // EMAIL_ONLY stays in the navigation graph. Every other update type leaves for the
                // payment activity and finishes this one.
                if (updateType == UpdateType.EMAIL_ONLY) {
                    (firstArg as NavHostController).navigate("email_submit_screen")
                } else {
                    val intent4 = Intent(clickAction10, PaymentActivity::class.java)
                    intent4.putExtra("old_number", clickAction10.mobile)
                    intent4.putExtra("new_number", (thirdArg as MutableState<String?>).value)
                    intent4.putExtra("email", clickAction10.email)
                    intent4.putExtra("uid", clickAction10.uid)
                    intent4.putExtra("srn", clickAction10.srn)
                    intent4.putExtra("name", clickAction10.userName)
                    // The enum's name string is sent, so renaming an enum constant changes the
                    // extra's value.
                    intent4.putExtra("update_type", clickAction10.updateType.name)
                    clickAction10.startActivity(intent4)
                    clickAction10.finish()
                }
                return Unit
            }

            else -> {
                // Every caseId outside 0 to 16 lands here. The SMS body is the given text prefixed
                // with "RVID ".
                val smsBody = "RVID " + (secondArg as String)
                val smsUri = Uri.parse("smsto:5550100")
                val intent5 = Intent("android.intent.action.SENDTO", smsUri)
                intent5.putExtra("sms_body", smsBody)
                (firstArg as Context).startActivity(intent5)
                (thirdArg as () -> Unit).invoke()
                return Unit
            }
        }
    }
}
