/*
 * Runs the address update backed by a proof-of-address document as one activity whose screens are
 * Compose destinations in a single NavHost. onCreate reads the launch extras and an optional JSON
 * file of saved address details, then picks the start route: the document-details step for a new
 * or saved draft, a resume preview rebuilt from a draft being updated, or a hand-off to
 * PaymentActivity. The screens share the activity's DocumentBasedViewModel (address details,
 * upload, pincode and submit states). The savedStateHandle of the address-form entry carries the
 * address and language code into the local-language editor and back, and a successful consent
 * state from the view model moves any screen to the verified screen.
 */
package `in`.gov.valberio.pehchaan.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.WindowManager
import android.widget.Toast
import android.widget.ImageView
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextInputService
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.FileProvider
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.gson.Gson
import com.google.mlkit.vision.documentscanner.GmsDocumentScannerOptions
import com.google.mlkit.vision.documentscanner.GmsDocumentScanning
import com.google.mlkit.vision.documentscanner.GmsDocumentScanningResult
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.CustomKeyboard
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.showErrorDialog
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.utility.R as UtilityR
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import java.io.File
import java.io.FileOutputStream
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import unnamed.LazyValueProvider
import kotlinx.coroutines.launch
import unnamed.StepProgressIndicator

/**
 * The lateinit fields are all assigned in onCreate before setContent runs, so every composable
 * that reads them runs after they hold a value, an empty string when the extra was missing.
 */
class DocumentBasedUpdate : BaseActivity() {

    /**
     * Created lazily on first access and scoped to this activity, so every screen in the nav graph
     * reads and writes the same instance and its state survives configuration changes.
     */
    val viewModel: DocumentBasedViewModel by viewModels()

    /**
     * Returns the same activity-scoped instance as viewModel, for callers that hold the activity
     * rather than the delegated property.
     */
    fun documentViewModel(): DocumentBasedViewModel = viewModel

    /**
     * Launch extras copied in onCreate; a missing extra leaves an empty string, so string
     * comparisons such as action == "update" need no null checks.
     */
    lateinit var srn: String
    lateinit var status: String
    lateinit var action: String
    lateinit var documentList: List<Parcelable>
    lateinit var uid: String
    lateinit var mobile: String
    lateinit var name: String
    /**
     * Starts as the document type of the saved draft and is overwritten when a proof is picked in
     * the dropdown (see the LaunchedEffect on selectedProof). The address form and the resume
     * route both receive it.
     */
    lateinit var documentType: String

    /**
     * Empty until onCreate parses the addressFile extra; the update branch of onCreate copies it
     * into the view model.
     */
    var addressDetails: AddressDetails = AddressDetails()
    /**
     * Set to "en" in onCreate and read only by the address form's custom keyboard, where
     * languageName turns it into "English".
     */
    lateinit var languageCode: String
    companion object {
        const val NO_FLAGS = 0
        /**
         * Reads and writes a Compose MutableState<Boolean>; the editor screen uses them for
         * showKeyboard, and a write recomposes every reader of that state.
         */
        @JvmStatic
        fun getFlag(state: MutableState<Boolean>): Boolean = state.value
        @JvmStatic
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
        /**
         * Maps the field the custom keyboard is editing to its current TextFieldValue. With NONE
         * no field is active, so an empty value is returned and the keyboard shows no text.
         */
        @JvmStatic
        fun fieldValueFor(
            field: MutableState<ActiveField>,
            fields: MutableState<LocalAddressFields>
        ): TextFieldValue =
            when (field.value) {
                ActiveField.HOUSE -> fields.value.house
                ActiveField.STREET -> fields.value.street
                ActiveField.LOCALITY -> fields.value.locality
                ActiveField.LANDMARK -> fields.value.landmark
                // Reached only when no field has focus; the editor hides the keyboard in that
                // case, so this empty value is seldom shown.
                ActiveField.NONE -> TextFieldValue("")
            }
        /**
         * Keeps only ASCII letters, digits, the space and the listed punctuation, dropping every
         * other character including non-Latin letters. Example: "12/B, Road#5!" becomes "12/B,
         * Road#5", and an empty input gives an empty string.
         */
        @JvmStatic
        fun sanitizeText(input: String): String {
            // Each input character is tested with String.contains, so the order of this set does
            // not matter; a character added here becomes allowed at once.
            val allowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789 '.,/-()#:"
            return input.filter { it in allowedChars }
        }
    }
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * this is a property initializer. The face-auth result goes to ResultDispatcher 0, which sends
     * the resident's consent with the address and its proof.
     */
    private val faceAuthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultDispatcher(this, 0)::onActivityResult)

    /**
     * Starts FaceAuthActivity for the document flow through faceAuthLauncher, so the result
     * reaches ResultDispatcher 0. The resume preview calls it with uid and srn once the submit
     * state turns to content; srn is sent both as the txnId extra and as the srn extra.
     */
    fun launchFaceAuth(
        uidNumber: String,
        txn: String
    ) {
        // The boolean extras mark this as a details-update flow and not the intent or add-profile
        // flows; FlowType "Document" names this document-based path.
        val intent = Intent(this, FaceAuthActivity::class.java).apply {
            putExtra("UID", uidNumber)
            putExtra("IsIntentFlow", false)
            putExtra("txnId", txn)
            putExtra("isProfileAddFlow", false)
            putExtra("isAadhaarDetailsUpdateFlow", true)
            putExtra("srn", srn)
            putExtra("FlowType", "Document")
        }

        faceAuthLauncher.launch(intent)
    }

    /**
     * Turns a language code into the name handed to CustomKeyboard. The match ignores case, so
     * "HI" gives "Hindi". "en", any unlisted code and full names such as "English" all fall
     * through to "English".
     */
    fun languageName(code: String): String =
        when (code.lowercase()) {
            "bn" -> "Bangla"
            "hi" -> "Hindi"
            "ta" -> "Tamil"
            "te" -> "Telugu"
            "kn" -> "Kannada"
            "ml" -> "Malayalam"
            "mr" -> "Marathi"
            "gu" -> "Gujarati"
            "pa" -> "Punjabi"

            "or" -> "Odia"
            "as" -> "Assamese"

            "ur" -> "Urdu"
            "sa" -> "Sanskrit"

            else -> "English"
        }




    /**
     * The text after one key of the custom keyboard: the empty key deletes the last character, a
     * picked suggestion (the whole rebuilt text, ending in a space) replaces the text, and any
     * other key (a character, a conjunct or the space) is appended.
     */
    fun applyKey(current: String, key: String): String = when {
        // Example: with current "abc", the empty key gives "ab"; on an empty current text dropLast
        // returns "" instead of failing.
        key.isEmpty() -> current.dropLast(1)
        // The length check keeps a lone space key out of this branch, so " " is appended like a
        // character. Example: the suggestion "abd " replaces "abc" with "abd ".
        key.length > 1 && key.endsWith(" ") -> key
        else -> current + key
    }

    /** The resident's chosen app language, the local language of the address. */
    fun localLanguageCode(): String = SharedPreferencesStorage(this).getString("selected_language") ?: "en"

    /**
     * The address with every local-language field filled: a field already written stays, an empty
     * one takes its Bhashini transliteration, or the English text when the language is English or
     * the service gives nothing back.
     */
    suspend fun withLocalLanguage(details: AddressDetails): AddressDetails {
        // The order here fixes the indices that pick uses: 0 house, 1 street, 2 locality, 3
        // landmark, 4 district, 5 vtc, 6 po, 7 state. The translated list is read back by the same
        // positions, so a change of order must be matched in the copy below. Nulls become "", so
        // the list always has eight entries and english[index] cannot go out of range.
        val english = listOf(
            details.house, details.street, details.locality, details.landmark,
            details.district, details.vtc, details.po, details.state
        ).map { it ?: "" }
        // Read once per call, so the whole address is transliterated into a single language.
        val language = localLanguageCode()
        // For English no service call is made. local stays empty, getOrNull returns null for every
        // index, and each empty field takes its English text. A reply shorter than eight entries
        // falls back the same way for the missing positions.
        val local = if (language == "en") emptyList() else BhashiniRepository.translateAddressList(english, language)
        // Example: with localLanguageHouse null, local[0] blank and english[0] "12 MG Road", the
        // result is "12 MG Road"; a local field the resident has already written is never
        // replaced.
        fun pick(index: Int, current: String?): String =
            current?.takeIf { it.isNotBlank() }
                ?: local.getOrNull(index)?.takeIf { it.isNotBlank() }
                ?: english[index]
        // Only the eight local-language fields change; the English fields, codes and pincode come
        // through copy untouched. The pincode has no local field and is not sent for translation.
        return details.copy(
            localLanguageHouse = pick(0, details.localLanguageHouse),
            localLanguageStreet = pick(1, details.localLanguageStreet),
            localLanguageLocality = pick(2, details.localLanguageLocality),
            localLanguageLandmark = pick(3, details.localLanguageLandmark),
            localLanguageDistrict = pick(4, details.localLanguageDistrict),
            localLanguageVtc = pick(5, details.localLanguageVtc),
            localLanguagePo = pick(6, details.localLanguagePo),
            localLanguageState = pick(7, details.localLanguageState)
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A path to a JSON file of saved address details. When the extra is absent, addressDetails
        // keeps its empty default.
        val addressFile = intent.getStringExtra("addressFile")
        if (addressFile != null) {
            val file = File(addressFile)
            // The file is deleted once parsed, so the saved details are kept only in memory from
            // here on.
            addressDetails = Gson().fromJson(file.readText(), AddressDetails::class.java)
            file.delete()
        }
        // The status and action pair chooses the start route below.
        srn = intent.getStringExtra("srn") ?: ""
        status = intent.getStringExtra("status") ?: ""
        action = intent.getStringExtra("action") ?: ""
        uid = intent.getStringExtra("uid") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        name = intent.getStringExtra("name") ?: ""
        // A missing list gives an empty list, so documentList is never null.
        documentList = intent.getParcelableArrayListExtra<Parcelable>("doc_list") ?: emptyList()
        // Fixed to English here whatever language the resident chose; localLanguageCode is read
        // separately for the transliteration.
        languageCode = "en"
        documentType = addressDetails.documentType ?: ""

        // Route choice: ("", "") and ("save", "draft") open document_details; ("update", "draft")
        // opens the resume preview; ("update", "USER_VERIFY") or ("update", "PAYMENT_PENDING")
        // starts PaymentActivity; any other pair keeps document_details.
        var startDestination = "document_details"
        if (action == "" && status == "") {
            startDestination = "document_details"
        } else if (action == "save" && status == "draft") {
            startDestination = "document_details"
        } else if (action == "update" && status == "draft") {
            // Without a saved file name the cache file gets a timestamped name such as
            // poa_<millis>.jpg.
            val fileName = addressDetails.fileName ?: "poa_${System.currentTimeMillis()}.jpg"
            val poaProof = addressDetails.poaProof ?: ""
            // Restore the saved proof of address into a cache file so it can be previewed again
            val uri = try {
                // Base64.DEFAULT accepts line breaks in the input. Malformed text throws
                // IllegalArgumentException, which the catch below turns into a null URI.
                val bytes = Base64.decode(poaProof, Base64.DEFAULT)
                val file = File(cacheDir, fileName)
                val baseDir = cacheDir.canonicalFile
                // canonicalPath resolves ".." and links, so a name such as "../x.jpg" lands
                // outside cacheDir and require throws before anything is written. The catch then
                // leaves the URI null.
                require(file.canonicalPath.startsWith(baseDir.path + File.separator))
                FileOutputStream(file).use { stream ->
                    stream.write(bytes)
                    stream.flush()
                }
                // The authority must equal the FileProvider declared in the manifest, or
                // getUriForFile throws and the URI is null.
                FileProvider.getUriForFile(this, "$packageName.provider", file)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Seeds the view model as if the proof had just been chosen. documentSource NONE keeps
            // the scanned-pages view out of ScanDocumentSection, which shows the file card for
            // this URI.
            viewModel.capturedImageUri.value = uri
            viewModel.documentSource.value = DocumentSource.NONE
            viewModel.fileName = addressDetails.fileName ?: ""
            viewModel.documentBase64.value = addressDetails.poaProof ?: ""
            viewModel.addressDetails.value = addressDetails
            documentType = addressDetails.documentType ?: ""
            // Nulls are dropped by listOfNotNull and blanks by the filter before joining. Example:
            // house "12", street null, locality "" and pincode "560001" give "12, 560001".
            val eng = listOfNotNull(
                addressDetails.house,
                addressDetails.street,
                addressDetails.locality,
                addressDetails.landmark,
                addressDetails.district,
                addressDetails.vtc,
                addressDetails.po,
                addressDetails.pincode,
                addressDetails.state
            ).filter { it.isNotBlank() }.joinToString(", ")
            // Built in the same order as the English line; the pincode appears in both because it
            // has no local-language field.
            val local = listOfNotNull(
                addressDetails.localLanguageHouse,
                addressDetails.localLanguageStreet,
                addressDetails.localLanguageLocality,
                addressDetails.localLanguageLandmark,
                addressDetails.localLanguageDistrict,
                addressDetails.localLanguageVtc,
                addressDetails.localLanguagePo,
                addressDetails.pincode,
                addressDetails.localLanguageState
            ).filter { it.isNotBlank() }.joinToString(", ")
            // The values are percent-encoded because they sit in a route query, where commas,
            // spaces, ampersands and non-Latin text would break parsing; Navigation decodes them
            // back into the eng, local and documentId arguments.
            startDestination = "preview_screen_resume?eng=" + Uri.encode(eng) +
                    "&local=" + Uri.encode(local) +
                    "&documentId=" + Uri.encode(documentType)
        } else if (action == "update" && (status == "USER_VERIFY" || status == "PAYMENT_PENDING")) {
            // Same extras as the verified screen's button. finish() closes this activity after
            // PaymentActivity starts.
            val intent = Intent(this, PaymentActivity::class.java).apply {
                putExtra("update_type", "address")
                putExtra("uid", uid)
                putExtra("srn", srn)
                putExtra("name", name)
                putExtra("old_number", mobile)
            }
            startActivity(intent)
            finish()
        }

        // startDestination fills the fourth parameter of DocumentNavGraph, named status there,
        // which becomes the NavHost start route.
        setContent {
            DocumentNavGraph(srn, documentList, action, startDestination)
        }
    }

    // ---------------- NAV GRAPH ----------------
    @Composable
    fun DocumentNavGraph(
        srn: String,
        documentList: List<Parcelable>,
        action: String,
        status: String
    ) {
        // One controller for the whole flow; every screen below navigates or pops through it.
        val navController = rememberNavController()
        val currentStep = remember { mutableStateOf(Step.DETAILS) }
        val context = LocalContext.current
        // Keyed on Unit, so collection starts once when the graph enters composition and
        // recompositions do not restart it. Content moves to verified_screen from whichever screen
        // is showing; Error shows the message as a long toast; other states are ignored.
        LaunchedEffect(Unit) {
            viewModel.consentStateShared.collect { state ->
                when (state) {
                    is ApiState.Content<*> -> navController.navigate("verified_screen")
                    is ApiState.Error -> Toast.makeText(context, state.msg, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
        }

        // The start route comes from onCreate, and it may carry encoded query arguments for the
        // resume preview.
        NavHost(
            navController = navController,
            startDestination = status
        ) {

            // STEP 1 - Document Details Section
            composable("document_details") {
                DocumentDetailsScreen(
                    step = currentStep.value,
                    onBack = { finish() },
                    onNext = { navController.navigate("address_details") }
                )
            }
            // STEP 1b - Address form. Proceed opens the local-language editor with the address; when
            // the editor returns, the preview follows with both versions.
            composable("address_details") { entry ->
                val scope = rememberCoroutineScope()
                // This effect runs each time the destination re-enters composition, including the
                // return from the editor. The flag is cleared before navigating, so a later pop
                // back from the preview to this form does not open the preview again.
                LaunchedEffect(Unit) {
                    if (entry.savedStateHandle.get<Boolean>("local_edit_pending") == true) {
                        entry.savedStateHandle["local_edit_pending"] = false
                        val edited = viewModel.addressDetails.value
                        // Both texts are rebuilt from the address the editor just stored in the
                        // view model and encoded for the route query.
                        navController.navigate(
                            "address_preview?eng=" + Uri.encode(edited.englishText()) +
                                    "&local=" + Uri.encode(edited.localText())
                        )
                    }
                }
                // The form's Proceed button writes its fields into viewModel.addressDetails before
                // calling sanitizedAddress, so the transliteration below works on the values just
                // entered.
                AddressDetailsScreen(
                    type = documentType,
                    extractedAddress = { navController.popBackStack() },
                    sanitizedAddress = {
                        scope.launch {
                            // Suspends while the address is transliterated, which may call
                            // BhashiniRepository; it runs in the destination's coroutine scope, so
                            // leaving the screen cancels it.
                            val details = withLocalLanguage(viewModel.addressDetails.value)
                            viewModel.addressDetails.value = details
                            // The editor reads these keys from its previousBackStackEntry, which
                            // is this entry, so they must be set before navigating.
                            // local_edit_pending is what sends the returning user on to the
                            // preview.
                            entry.savedStateHandle["local_address_fields"] = details
                            entry.savedStateHandle["local_language_code"] = localLanguageCode()
                            entry.savedStateHandle["local_edit_pending"] = true
                            navController.navigate("localLanguageEdit")
                        }
                    },
                    actions = { navController.navigate("localLanguageEdit") },
                    navController = navController,
                    step = currentStep.value
                )
            }
            // STEP 2 - Local Language Editor
            composable("localLanguageEdit") {
                // The editor destination is drawn by AddressUpdateLambda9, built with the activity
                // and controller and invoked with the destination scope and back-stack entry.
                AddressUpdateLambda9(this@DocumentBasedUpdate, navController)(this, it)
            }
            // STEP 3 - Address Preview Section
            composable(
                route = "address_preview?eng={eng}&local={local}",
                arguments = listOf(
                    navArgument("eng") {
                        // Each argument defaults to "", so the preview opens with empty text when
                        // a value is missing from the route.
                        type = NavType.StringType
                        defaultValue = ""
                    },
                    navArgument("local") {
                        type = NavType.StringType
                        defaultValue = ""
                    }
                )
            ) { backStackEntry ->
                AddressPreviewScreen(
                    eng = backStackEntry.arguments?.getString("eng") ?: "",
                    local = backStackEntry.arguments?.getString("local") ?: "",
                    onBack = { finish() },
                    onAddressSaved = {},
                    onSaveExit = { finish() },
                    step = currentStep.value,
                    onEdit = { navController.popBackStack() },
                    onNext = { viewModel.uploadDocument(this@DocumentBasedUpdate) }
                )
            }

            // Start route used only when an update of a saved draft is resumed; documentId carries
            // the document type restored in onCreate.
            composable(
                route = "preview_screen_resume" +
                        "?eng={eng}&local={local}&documentId={documentId}",
                arguments = listOf(
                    navArgument("eng") {
                        type = NavType.StringType
                        defaultValue = ""
                    },
                    navArgument("local") {
                        type = NavType.StringType
                        defaultValue = ""
                    },
                    navArgument("documentId") {
                        type = NavType.StringType
                        defaultValue = ""
                    }
                )
            ) { backStackEntry ->

                AddressPreviewScreenResume(
                    eng = backStackEntry.arguments?.getString("eng") ?: "",
                    local = backStackEntry.arguments?.getString("local") ?: "",
                    onBack = { finish() },
                    onAddressSaved = {},
                    onSaveExit = { finish() },
                    step = currentStep.value,
                    onEdit = { navController.popBackStack() },
                    onNext = { navController.navigate("verified_screen") },
                    documentId = backStackEntry.arguments?.getString("documentId") ?: ""
                )
            }

            // STEP 4 - Verified / Success
            composable("verified_screen") {
                // Starts PaymentActivity with the same extras as the pending-payment branch of
                // onCreate, then finishes so Back does not return to this flow.
                ProceedToPaymentScreen(
                    onClick = {
                        val intent = Intent(
                            this@DocumentBasedUpdate,
                            PaymentActivity::class.java
                        ).apply {
                            putExtra("update_type", "address")
                            putExtra("uid", uid)
                            putExtra("srn", srn)
                            putExtra("name", name)
                            putExtra("old_number", mobile)
                        }
                        startActivity(intent)
                        finish()
                    },
                    onBack = { navController.popBackStack() }
                )
            }
        }
    }

    /**
     * Overload that ignores composer and changed and forwards the other four arguments to the
     * composable DocumentNavGraph.
     */
    fun DocumentNavGraph(
        srn: String,
        documentList: List<Parcelable>,
        action: String,
        status: String,
        composer: Composer,
        changed: Int
    ) = DocumentNavGraph(srn, documentList, action, status)

    /**
     * A text field fed by the custom keyboard. Gaining focus calls onClick, so tapping a field
     * makes it the keyboard's target. Its TextFieldValue carries the selection, which lets the
     * keyboard place the cursor after the text it writes.
     */
    @Composable
    fun LocalInputField(
        label: String,
        value: TextFieldValue,
        enabled: Boolean,
        focusRequester: FocusRequester,
        onValueChange: (TextFieldValue) -> Unit,
        onClick: () -> Unit
    ) {
        // The system keyboard is disabled here; input comes from the custom keyboard
        CompositionLocalProvider(LocalTextInputService provides null) {
            // onValueChange still reaches the caller for edits not made through the custom
            // keyboard, such as selection changes.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                label = { Text(label) },

                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { if (it.isFocused) onClick() }
            )
        }
    }

    /**
     * First step: choose the proof type and attach a document. Proceed is enabled only when a
     * document name is known and a proof type is selected. The name comes from a pending image, a
     * successful upload or a finished scan.
     */
    @Composable
    fun DocumentDetailsScreen(
        step: Step,
        onBack: () -> Unit,
        onNext: () -> Unit
    ) {
        val context = LocalContext.current
        // Holds documentList; it is reset to the same list when the screen starts and whenever the
        // fetch state turns to content.
        val shouldCaptureFace = remember { mutableStateOf(documentList) }
        var showAbout by remember { mutableStateOf(false) }
        // Remembered so the sheet receives the same lambda instance on each recomposition.
        val dismissAbout = remember { { showAbout = false } }
        DocumentGuidelinesBottomSheet(
            showDocumentGuidelinesSheet = showAbout,
            onDismiss = dismissAbout
        )

        LaunchedEffect(Unit) {
            shouldCaptureFace.value = documentList
        }

        // Collected with an initial null; only Fetching shows the loading overlay at the end of
        // the screen.
        val authStatusCode = viewModel.fetchState.collectAsState(initial = null)
        val isLoading = authStatusCode.value == ApiState.Fetching

        LaunchedEffect(authStatusCode.value) {
            if (authStatusCode.value is ApiState.Content<*>) {
                shouldCaptureFace.value = documentList
            }
        }

        val scrollState = rememberScrollState()

        val existingDocName = remember { mutableStateOf<String?>(null) }
        // The proof of address chosen from the accepted documents (SSUPSUPPORTINGDOCS).
        val selectedDocument = remember { mutableStateOf(documentType) }
        // Runs once each time the screen enters composition; the dropdown lists
        // viewModel.proofDetails.
        LaunchedEffect(Unit) {
            viewModel.fetchDocuments(context)
        }
        val isScanSlideCompleted = remember { mutableStateOf(false) }

        val sheetScope = rememberCoroutineScope()
        // Re-run whenever the pending image changes; a null pending image clears the name and so
        // disables Proceed.
        LaunchedEffect(viewModel.pendingImageUri.value) {
            existingDocName.value = viewModel.pendingImageUri.value?.name
        }
        // A successful upload shows the view model's file name, which enables Proceed if a proof
        // type is also chosen.
        LaunchedEffect(viewModel.uploadState.value) {
            if (viewModel.uploadState.value is DocumentUploadState.Success) {
                existingDocName.value = viewModel.fileName
            }
        }
        // These states are handed to ProofSelectionAction, which each dropdown item uses as its
        // click handler.
        val shouldProceedAfterDecision = remember { mutableStateOf(false) }
        val slideOffset = remember { Animatable(0f) }
        val selectedProof = remember { mutableStateOf<ProofDocument?>(null) }
        val documentMenuExpanded = remember { mutableStateOf(false) }

        // Both the top Back and the bottom Save & Exit end the activity: onBack here is the nav
        // graph's finish().
        Scaffold(
            topBar = {
                TextButton(onClick = { finish() }, modifier = Modifier.statusBarsPadding()) {
                    Text("Back")
                }
            },
            bottomBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(20.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Button(
                        onClick = onBack,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp)
                            .height(55.dp)
                    ) {
                        Text(stringResource(R.string.save_Exit))
                    }
                    // Example: a file chosen but no proof type gives "" for selectedDocument and
                    // keeps Proceed disabled; both present enables it.
                    Button(
                        enabled = existingDocName.value != null && selectedDocument.value.isNotEmpty(),
                        onClick = onNext,
                        modifier = Modifier
                            .weight(1f)
                            .height(55.dp)
                    ) {
                        Text(stringResource(R.string.proceed))
                    }
                }
            }
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(start = 20.dp, end = 20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                )
                {
                    Text(
                        text = "POA Details",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Opens the guidelines sheet by setting the flag read by
                    // DocumentGuidelinesBottomSheet above.
                    Text(
                        text = "?",
                        fontSize = 12.sp,
                        modifier = Modifier
                            .background(Color.LightGray, RoundedCornerShape(50))
                            .padding(12.dp)
                            .clickable {
                                showAbout = true
                            }
                    )
                }
                Text(
                    text = "We’ll update these details once your proof of address is accepted",
                    fontSize = 12.sp,
                    color = Color(0xFF7E7E7E)
                )
                Spacer(modifier = Modifier.height(24.dp))
                // The proof of address is chosen from the accepted documents in a dropdown.
                ExposedDropdownMenuBox(
                    expanded = documentMenuExpanded.value,
                    onExpandedChange = { documentMenuExpanded.value = it }
                ) {
                    // Read-only, so its text changes only through the dropdown; menuAnchor
                    // positions the menu under this field.
                    OutlinedTextField(
                        value = selectedProof.value?.documentName ?: "",
                        onValueChange = {},
                        readOnly = true,
                        placeholder = { Text(stringResource(R.string.select_proof), fontSize = 12.sp) },
                        trailingIcon = { DocumentDetailsTrailingIconLambda(documentMenuExpanded)() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .menuAnchor()
                    )
                    ExposedDropdownMenu(
                        expanded = documentMenuExpanded.value,
                        onDismissRequest = { documentMenuExpanded.value = false }
                    ) {
                        // One item per accepted proof; the click handler is cast to () -> Unit
                        // because ProofSelectionAction is passed as a plain object.
                        viewModel.proofDetails.value.forEach { document ->
                            DropdownMenuItem(
                                text = { DocumentNameTextLambda(document)() },
                                onClick = ProofSelectionAction(
                                    document, sheetScope, selectedProof, documentMenuExpanded,
                                    shouldProceedAfterDecision, slideOffset, isScanSlideCompleted
                                ) as () -> Unit
                            )
                        }
                    }
                }
                // Keyed on the selection; a new proof copies its documentId into selectedDocument,
                // enabling Proceed, and into the activity's documentType, which the address form
                // receives. A null selection leaves both unchanged.
                LaunchedEffect(selectedProof.value) {
                    selectedProof.value?.let { document ->
                        selectedDocument.value = document.documentId
                        documentType = document.documentId
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // A capture uses the URI's last path segment as the shown name, marks the scan
                // step done and animates slideOffset to 1 in the screen's scope.
                ScanDocumentSection(viewModel) { uri ->
                    existingDocName.value = uri.lastPathSegment
                    isScanSlideCompleted.value = true
                    sheetScope.launch { slideOffset.animateTo(1f) }
                }
                // A proof can also be picked as a file: a PDF of 2 MB at most, or an image.
                UploadDocumentSection(viewModel)
            }
        }
        // Drawn after the Scaffold so that, while loading, the full-screen animation covers it.
        LoadingOverlay(isLoading)
    }

    /**
     * Draws the sheet only while the flag is true. onDismissRequest is empty, so the flag is
     * cleared only through onDismiss, which the sheet's button calls.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DocumentGuidelinesBottomSheet(
        showDocumentGuidelinesSheet: Boolean,
        onDismiss: () -> Unit
    ) {
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )
        // skipPartiallyExpanded above makes the sheet open fully with no half-height stop.
        if (showDocumentGuidelinesSheet) {
            ModalBottomSheet(
                onDismissRequest = {},
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp),
                containerColor = Color.White,
                tonalElevation = 8.dp,
                dragHandle = null
            ) {
                GuidelinesContent(onDismiss)
            }
        }
    }

    /** The screen's main action: Proceed, enabled as the caller says. */
    @Composable
    fun ActionContent(onClick: () -> Unit, enabled: Boolean) {
        Button(
            enabled = enabled,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp)
        ) {
            Text(stringResource(R.string.proceed))
        }
    }

    /**
     * Non-composable overload that ignores changed and composer and forwards onClick and enabled,
     * wrapping the untyped Function0 in a Unit lambda.
     */
    fun ActionContent(changed: Int, composer: Composer, onClick: Function0<*>, enabled: Boolean) =
        ActionContent({ onClick.invoke() }, enabled)

    /**
     * Same forwarding for GuidelinesContent; composer and changed are ignored.
     */
    fun GuidelinesContent(onProceed: Function0<*>, composer: Composer, changed: Int) =
        GuidelinesContent { onProceed.invoke() }

    /**
     * Fills 70% of the available height. The LazyColumn is weighted to take the space left, which
     * keeps the button at the bottom even while the list has no items.
     */
    @Composable
    fun GuidelinesContent(onProceed: () -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
        ) {
            Spacer(Modifier.height(12.dp))

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.document_guidelines),
                color = AadhaarColors.textPrimary,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.please_ensure_the_following),
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 16.sp
            )
            Spacer(Modifier.height(12.dp))

            // Declares no items, so it renders empty while still taking its weighted share of the
            // column.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentPadding = PaddingValues(horizontal = 24.dp)
            ) {
            }

            Spacer(Modifier.height(24.dp))

            // In the guidelines sheet this button calls onDismiss, so it closes the sheet.
            Button(
                onClick = onProceed,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .height(55.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
            ) {
                Text(stringResource(R.string.proceed_to_payment))
            }
        }
    }

    /**
     * Upload step with a consent checkbox. Proceed is enabled only while the box is ticked and
     * starts viewModel.uploadDocument. A content upload state calls onUploadDone, and an error
     * shows the failed message in a snackbar.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DocumentUploadScreen(
        navController: NavController,
        documentName: String,
        step: Step,
        onBack: () -> Unit,
        onCameraClick: () -> Unit = {},
        onGalleryClick: () -> Unit = {},
        onUploadDone: () -> Unit
    ) {
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        // documentUploadState is collected with an initial null, so nothing fires before the first
        // emission.
        val apiState = viewModel.documentUploadState.collectAsState(initial = null)
        val context = LocalContext.current
        val isLoading = apiState.value == ApiState.Fetching
        rememberModalBottomSheetState()
        // ------------------ UI ------------------
        var showGuidelines by remember { mutableStateOf(false) }
        var isConsentChecked by remember { mutableStateOf(false) }
        DocumentGuidelinesBottomSheet(
            showDocumentGuidelinesSheet = showGuidelines,
            onDismiss = {
                showGuidelines = false

            }
        )

        // Re-run on every state change; the snackbar is launched in the screen scope so it is not
        // cancelled by the next state change.
        LaunchedEffect(apiState.value) {
            when (apiState.value) {
                is ApiState.Content<*> -> onUploadDone()
                is ApiState.Error -> scope.launch {
                    snackbarHostState.showSnackbar(getString(R.string.failed))
                }
                else -> Unit
            }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TextButton(onClick = { navController.popBackStack() }, modifier = Modifier.statusBarsPadding()) {
                    Text("Back")
                }
            },
            bottomBar = {
                Button(
                    enabled = isConsentChecked,
                    onClick = { viewModel.uploadDocument(context) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(20.dp)
                        .height(55.dp)
                ) {
                    Text(stringResource(R.string.proceed))
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
            containerColor = AadhaarColors.background
        ) { padding ->
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(horizontal = 20.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title puts the document name in parentheses after the resource text.
                    Text("${stringResource(R.string.free_aadhaar_pin)} ($documentName)")
                    Text(
                        text = "?",
                        modifier = Modifier.clickable { showGuidelines = true }
                    )
                }
                // The checkbox state lives only in this composition and starts unticked each time
                // the screen is shown.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = isConsentChecked,
                        onCheckedChange = { isConsentChecked = it }
                    )
                }
            }
        }
        LoadingOverlay(isLoading = isLoading)
    }

    /**
     * While isLoading is true, draws the looping loader animation full screen on white; callers
     * place it after their content so it sits on top. The composition is loaded only while shown.
     * ResourceType is suppressed for the raw resource id.
     */
    @SuppressLint("ResourceType")
    @Composable
    fun LoadingOverlay(isLoading: Boolean) {
        if (isLoading) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(UtilityR.raw.loader)
            )
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
                iterations = LottieConstants.IterateForever
            )
        }
    }

    /**
     * An icon beside a bold title and a list of lines, followed by a divider.
     */
    @Composable
    fun DetailsSection(iconRes: Int, title: String, items: List<String>) {
        Column {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(12.dp))
                Column {
                    Text(
                        text = title,
                        color = AadhaarColors.textPrimary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    // TextIndent(0.sp, 10.sp) indents every line after the first by 10 sp, so a
                    // wrapped item hangs under its own text.
                    items.forEach { item ->
                        Text(
                            text = item,
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = AadhaarColors.textPrimary,
                            fontSize = 16.sp,
                            lineHeight = 22.sp,
                            style = TextStyle(textIndent = TextIndent(0.sp, 10.sp))
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Closes each section, so consecutive sections are separated by a line.
            HorizontalDivider(thickness = 1.dp, color = Color(0xFFE7E1DA))
        }
    }

    /**
     * Shows one of three states: the scanned pages when the source is SCAN and pages exist, the
     * camera card when no document URI is set, or a file card with a tap-to-preview link. Below
     * it, the upload state is shown as progress, success or failure.
     */
    @Composable
    fun ScanDocumentSection(
        viewModel: DocumentBasedViewModel,
        onImageCaptured: (Uri) -> Unit,
    ) {
        val context = LocalContext.current
        val state = viewModel.uploadState.value
        val selectedUri = viewModel.capturedImageUri.value
        val fileName = viewModel.fileName
        val capturedUri = remember { mutableStateOf<Uri?>(null) }
        val showPreview = remember { mutableStateOf(false) }
        val previewUri = remember { mutableStateOf<Uri?>(null) }
        val scope = rememberCoroutineScope()
        // The returned launcher is not kept. The callback fires onImageCaptured only when the
        // camera reports success and capturedUri holds a value.
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            val uri = capturedUri.value
            if (success && uri != null) {
                onImageCaptured(uri)
            }
        }
        // The scanner's pages (two at most) are kept in scannedPages and merged into one PDF.
        @Suppress("UNCHECKED_CAST")
        val scannerLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            HomeCallbackDispatcher2(context, viewModel, 0) as (ActivityResult) -> Unit
        )
        // Controls the pager dialog opened from a scanned page.
        val pagerOpen = remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(3.dp)
        ) {
            // Both conditions are needed: a scan source with no pages falls through to the camera
            // card or file card below.
            if (viewModel.documentSource.value == DocumentSource.SCAN && viewModel.scannedPages.isNotEmpty()) {
                // Each page row opens the pager dialog with that page as previewUri.
                viewModel.scannedPages.forEach { uri ->
                    Column(modifier = Modifier.clickable {
                        previewUri.value = uri
                        pagerOpen.value = true
                    }) {
                        with(ScannedDocumentRowContent(uri, this@DocumentBasedUpdate, context, fileName, viewModel)) { Content() }
                    }
                }
                // usePlatformDefaultWidth false lets the dialog span the full screen width.
                if (pagerOpen.value) {
                    Dialog(
                        onDismissRequest = { pagerOpen.value = false },
                        properties = DialogProperties(usePlatformDefaultWidth = false)
                    ) {
                        ScanDocumentPagerContent(viewModel, previewUri, pagerOpen).Content()
                    }
                }
            } else if (selectedUri == null) {
                // The camera card receives scannerLauncher, so a scan started from it returns
                // through HomeCallbackDispatcher2.
                with(ScanCameraCardContent(viewModel, context, scannerLauncher)) { Content() }
            } else {
                // A chosen file or a restored draft shows its file name here; a null name shows an
                // empty card.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = Color(0xFFF9F9F9)),
                    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                ) {
                    Text(
                        text = fileName ?: "",
                        modifier = Modifier.padding(16.dp),
                        fontWeight = FontWeight.SemiBold
                    )
                }
                // Tapping copies the current URI into previewUri before opening the dialog, so the
                // dialog shows the file chosen at that moment.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            previewUri.value = selectedUri
                            showPreview.value = true
                        }
                        .padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.hand),
                        contentDescription = "Preview Info",
                        modifier = Modifier.size(16.dp),
                        tint = AadhaarColors.primary
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.tap_to_preview),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF010F2A),
                        textDecoration = TextDecoration.Underline
                    )
                }
                // Both conditions are needed, because previewUri is only set by a tap.
                if (showPreview.value && previewUri.value != null) {
                    Dialog(
                        onDismissRequest = { showPreview.value = false },
                        properties = DialogProperties(usePlatformDefaultWidth = false)
                    ) {
                        // AndroidView runs update on each recomposition, so the ImageView reloads
                        // previewUri; tapping the image closes the dialog.
                        AndroidView(
                            factory = { ImageView(it) },
                            update = { it.setImageURI(previewUri.value) },
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { showPreview.value = false }
                        )
                    }
                }
            }
            Spacer(Modifier.height(12.dp))
            // Example: Uploading with progress 40 shows "Uploading... 40%"; Failed appends its
            // reason to "Upload failed: ".
            when (state) {
                is DocumentUploadState.Uploading -> {
                    Text(
                        text = "Uploading... ${state.progress}%",
                        color = AadhaarColors.primary,
                        fontSize = 12.sp
                    )
                }
                is DocumentUploadState.Success -> {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        shape = RoundedCornerShape(8.dp),
                        colors = CardDefaults.cardColors(containerColor = AadhaarColors.successContainer),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                    ) {
                        Text(
                            text = "Uploaded successfully",
                            modifier = Modifier.padding(12.dp),
                            fontSize = 12.sp
                        )
                    }
                }
                is DocumentUploadState.Failed -> {
                    Text(
                        text = "Upload failed: " + state.reason,
                        color = Color.Red,
                        fontSize = 12.sp
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Address form step. The fields start from viewModel.addressDetails and are written back only
     * by Proceed. A pincode lookup fills district, state, vtc and post office, either directly or
     * through a post-office sheet. Proceed requires a six-character pincode and all four looked-up
     * values.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun AddressDetailsScreen(
        type: String,
        extractedAddress: () -> Unit,
        sanitizedAddress: () -> Unit,
        actions: () -> Unit,
        navController: NavController,
        step: Step
    ) {
        val context = LocalContext.current
        // Fetching from this flow, or the local loading flag, drives the overlay at the end of the
        // screen.
        val apiState = viewModel.pincodeState.collectAsState(initial = null)
        val isLoading = apiState.value == ApiState.Fetching
        val initialPin = remember { FocusRequester() }
        var isKeyboard by remember { mutableStateOf(false) }
        val scrollState = rememberScrollState()
        val storage = remember { SharedPreferencesStorage(context) }
        val scope = rememberCoroutineScope()
        val focusedField = remember { mutableStateOf<String?>(null) }
        // The post-office options from the latest pincode lookup; the sheet below opens only when
        // the list is not empty.
        val addressInput by viewModel.pincodeOptionsFlow.collectAsState()
        val locations = remember { mutableStateOf<List<PincodeLocation>>(emptyList()) }
        // Written during composition, so locations always mirrors the latest options passed to the
        // sheet content.
        locations.value = addressInput

        val showSheet = remember { mutableStateOf(false) }
        val show = remember { mutableStateOf(false) }
        val loading = remember { mutableStateOf(false) }
        val details by viewModel.addressDetails.collectAsState()
        val aadharDetailsJson = storage.getAadharDetails()
        val sheetState = remember { mutableStateOf(false) }
        val aadharResponse = Gson().fromJson(aadharDetailsJson[0], AadharResponse::class.java)
        val address = details

        // Each field is remembered without a key, so it takes its value from details only on first
        // composition; later changes to viewModel.addressDetails do not reset what the user typed.
        var house = remember { mutableStateOf(address.house ?: "") }
        var street = remember { mutableStateOf(address.street ?: "") }
        var locality = remember { mutableStateOf(address.locality ?: "") }
        var landmark = remember { mutableStateOf(address.landmark ?: "") }
        var pincode = remember { mutableStateOf(address.pincode ?: "") }
        var district = remember { mutableStateOf(address.district) }
        var stateName = remember { mutableStateOf(address.state) }
        var vtc = remember { mutableStateOf(address.vtc ?: "") }
        var po = remember { mutableStateOf(address.po ?: "") }
        var districtCode = remember { mutableStateOf(address.districtCode ?: "") }
        var stateCode = remember { mutableStateOf(address.stateCode ?: "") }
        // Seeded from villageCode and written back to villageCode by Proceed.
        var subDistrictCode = remember { mutableStateOf(address.villageCode ?: "") }
        var poCode = remember { mutableStateOf(address.poCode ?: "") }
        val bottomSheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { true }
        )
        // Another screen can set trigger_keyboard on this entry's savedStateHandle to open the
        // custom keyboard; a null entry or handle gives a null state and the effect below does
        // nothing.
        val triggerKeyboard = navController.currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("trigger_keyboard")
            ?.observeAsState()

        val next1 = pincode.value ?: ""
        val next2 = district.value ?: ""
        val next3 = stateName.value ?: ""
        val next4 = vtc.value ?: ""
        val next5 = po.value ?: ""
        // Recomputed when any of the five values changes. Example: pincode "56000" (five
        // characters) keeps Proceed disabled, while "560001" with district, state, vtc and post
        // office filled enables it. House, street, locality and landmark are not required.
        val nextEnabled = remember(next1, next2, next3, next4, next5) {
            mutableStateOf(
                next1.length == 6 &&
                        next2.isNotBlank() &&
                        next3.isNotBlank() &&
                        next4.isNotBlank() &&
                        next5.isNotBlank()
            )
        }

        // Opens the custom keyboard and focuses the pincode field's requester.
        LaunchedEffect(triggerKeyboard?.value) {
            if (triggerKeyboard?.value == true) {
                isKeyboard = true
                initialPin.requestFocus()
                // The flag is reset so the keyboard opens once per trigger and not again on
                // recomposition or return.
                navController.currentBackStackEntry?.savedStateHandle?.set("trigger_keyboard", false)
            }
        }

        // Hidden when the option list is empty, even if showSheet is true.
        if (showSheet.value && addressInput.isNotEmpty()) {
            ModalBottomSheet(
                onDismissRequest = { showSheet.value = false },
                sheetState = bottomSheetState,
                containerColor = Color.White,
                dragHandle = null
            ) {
                with(
                    AddressDetailsSheetContent(
                        locations, scope, district, stateName, vtc, po, showSheet,
                        districtCode, stateCode, subDistrictCode, poCode, bottomSheetState
                    )
                ) { content() }
            }
        }

        // A pincode lookup error, or a pincode with no post office, opens the invalid-pincode
        // dialog. One post office fills the form; several open the post-office sheet.
        LaunchedEffect(apiState.value) {
            // Runs on every new pincode state: anything but Fetching clears the local loading
            // flag, and an error opens the invalid-pincode dialog before loadPincodeDetails
            // handles the result.
            if (apiState.value !is ApiState.Fetching) loading.value = false
            if (apiState.value is ApiState.Error) show.value = true
            loadPincodeDetails(
                this@DocumentBasedUpdate, apiState, district, stateName, vtc, po, show,
                districtCode, stateCode, subDistrictCode, poCode, showSheet
            )
        }

        // Taken once when the screen enters composition and shown in the bottom bar; it does not
        // tick.
        val currentTime = remember {
            LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a"))
        }
        Scaffold(
            topBar = { AddressDetailsTopBar(navController) },
            bottomBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = currentTime, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.weight(1f))
                    // Copies every form field into the view model before sanitizedAddress, because
                    // the transliteration there reads viewModel.addressDetails; fields not on the
                    // form keep their values through copy.
                    Button(
                        enabled = nextEnabled.value,
                        onClick = {
                            viewModel.addressDetails.value = details.copy(
                                house = house.value,
                                street = street.value,
                                locality = locality.value,
                                landmark = landmark.value,
                                pincode = pincode.value,
                                district = district.value,
                                state = stateName.value,
                                vtc = vtc.value,
                                po = po.value,
                                districtCode = districtCode.value,
                                stateCode = stateCode.value,
                                villageCode = subDistrictCode.value,
                                poCode = poCode.value
                            )
                            sanitizedAddress()
                        }
                    ) {
                        Text(stringResource(R.string.proceed))
                    }
                }
            },
            containerColor = AadhaarColors.background
        ) { padding ->
            AddressDetailsScreenContent(
                scrollState, this@DocumentBasedUpdate, house, street, locality, landmark, pincode, scope, loading,
                context, district, stateName, vtc, po, padding
            )
        }

        // Retry clears the pincode, which disables Proceed until a new six-character pincode is
        // entered; Cancel only closes the dialog.
        if (show.value) {
            showErrorDialog(
                title = stringResource(R.string.invalid_pincode),
                message = stringResource(R.string.the_pincode_you_entered_does_not_exist),
                positiveText = stringResource(R.string.retry),
                negativeText = stringResource(R.string.cancel),
                onConfirm = {
                    show.value = false
                    pincode.value = ""
                },
                onDismiss = {
                    show.value = false
                }
            )
        }

        // The custom keyboard edits only the locality field, passing each key through applyKey;
        // its action key clears focus, hides the system keyboard and closes the custom one.
        if (isKeyboard) {
            val keyboardController = LocalSoftwareKeyboardController.current
            val focusManager = LocalFocusManager.current
            // languageCode is "en" here, so the keyboard is always given "English".
            CustomKeyboard(
                language = languageName(languageCode),
                text = locality.value ?: "",
                onKeyPress = { locality.value = applyKey(locality.value ?: "", it) },
                onAction = {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    isKeyboard = false
                }
            )
        }

        // Shown while the pincode lookup is fetching, while loading is set, or while sheetState is
        // true.
        LoadingOverlay(isLoading = isLoading || loading.value || sheetState.value)
    }

    /**
     * Confirmation shown after the consent succeeds. onClick starts payment, and the Save & Exit
     * text calls onBack, which the nav graph wires to a pop of the back stack.
     */
    @Composable
    fun ProceedToPaymentScreen(
        onClick: () -> Unit,
        onBack: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F0E8))
                .statusBarsPadding()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = getString(R.string.details_verified),
                modifier = Modifier.align(Alignment.Start),
                color = AadhaarColors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = Modifier.height(12.dp))

            StepProgressIndicator(4, 3)

            Spacer(modifier = Modifier.height(40.dp))

            Icon(
                painter = painterResource(id = R.drawable.green_tick),
                contentDescription = "Success",
                modifier = Modifier.size(80.dp),
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = getString(R.string.details_verified1),
                color = AadhaarColors.primary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = getString(R.string.proceed_to_payment),
                color = AadhaarColors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

            Spacer(modifier = Modifier.weight(1f))

            // Captured once when the screen is shown and inserted into the auto_saved_at string.
            val time = remember { LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a")) }

            Text(
                text = getString(R.string.auto_saved_at, time),
                color = Color.Gray,
                fontSize = 12.sp
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Proceed Button
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = AadhaarColors.primary)
            ) {
                ProceedToPaymentLabel(this@DocumentBasedUpdate)
            }

            Spacer(modifier = Modifier.height(12.dp))

            // Plain clickable text rather than a button.
            Text(
                text = getString(R.string.save_Exit),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { onBack() },
                color = AadhaarColors.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * Edits the local-language house, street, locality and landmark with the custom keyboard. It
     * reads the address and language code from the previous back-stack entry, which is the address
     * form, and on Proceed writes the edited address to the view model and to that entry before
     * popping back.
     */
    @Composable
    fun LocalLanguageEditScreen(
        navController: NavController,
        viewModel: DocumentBasedViewModel
    ) {
        val context = LocalContext.current
        val controller = LocalSoftwareKeyboardController.current

        // Keep the system keyboard hidden while the custom keyboard is in use
        DisposableEffect(Unit) {
            // FLAG_ALT_FOCUSABLE_IM stops focused fields from raising the system keyboard. The
            // effect result built by AltFocusableImDisposable runs when the screen leaves
            // composition.
            val activity = context as Activity
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            AltFocusableImDisposable(activity)
        }
        LaunchedEffect(Unit) {
            controller?.hide()
        }

        // The editor is reached from the address form, so the previous entry is that form; reached
        // any other way, the handle may be null and the fields start empty.
        val entry = navController.previousBackStackEntry
        val savedHandle = entry?.savedStateHandle

        val addrFields = savedHandle?.get<AddressDetails>("local_address_fields")
        // Falls back to "English" when no code was stored; languageName maps that, like any
        // unlisted value, to English.
        val langCode = savedHandle?.get<String>("local_language_code") ?: "English"

        // Re-run only when the code changes, so the view model is set once per visit.
        LaunchedEffect(langCode) {
            viewModel.setLanguage(langCode)
        }

        val isCreatingPOA = viewModel.isCreatingPOA.collectAsState()
        viewModel.localAddressText.collectAsState()
        // The keyboard is drawn only when a field is active and showKeyboard is true; both start
        // off.
        val activeField = remember { mutableStateOf(ActiveField.NONE) }
        val showKeyboard = remember { mutableStateOf(false) }

        val houseFocus = remember { FocusRequester() }
        val streetFocus = remember { FocusRequester() }
        val localityFocus = remember { FocusRequester() }
        val landmarkFocus = remember { FocusRequester() }

        val focusManager = LocalFocusManager.current
        // Seeded once from the saved local-language values; later keystrokes change only this
        // state until Proceed.
        val localFields = remember {
            mutableStateOf(
                LocalAddressFields(
                    house = TextFieldValue(addrFields?.localLanguageHouse ?: ""),
                    street = TextFieldValue(addrFields?.localLanguageStreet ?: ""),
                    locality = TextFieldValue(addrFields?.localLanguageLocality ?: ""),
                    landmark = TextFieldValue(addrFields?.localLanguageLandmark ?: "")
                )
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    // A tap outside the fields clears focus, deactivates the field and hides the
                    // custom keyboard.
                    detectTapGestures {
                        focusManager.clearFocus()
                        activeField.value = ActiveField.NONE
                        setFlag(showKeyboard, false)
                    }
                }
        ) {
            // Proceed copies only the four edited local fields into the saved address (or into an
            // empty one when none was saved) and pops back. The address form's LaunchedEffect then
            // sees local_edit_pending and opens the preview.
            Scaffold(
                topBar = {
                    TextButton(onClick = { navController.popBackStack() }, modifier = Modifier.statusBarsPadding()) {
                        Text("Back")
                    }
                },
                bottomBar = {
                    Button(
                        onClick = {
                            val updated = (addrFields ?: AddressDetails()).copy(
                                localLanguageHouse = localFields.value.house.text,
                                localLanguageStreet = localFields.value.street.text,
                                localLanguageLocality = localFields.value.locality.text,
                                localLanguageLandmark = localFields.value.landmark.text
                            )
                            viewModel.addressDetails.value = updated
                            entry?.savedStateHandle?.set("local_address_fields", updated)
                            navController.popBackStack()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(20.dp)
                            .height(55.dp)
                    ) {
                        Text(stringResource(R.string.proceed))
                    }
                },
                containerColor = AadhaarColors.background
            ) { padding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(horizontal = 20.dp)
                ) {
                    // Titled with the language name, e.g. "Hindi eKYC Panel" for code "hi".
                    Text("${languageName(langCode)} eKYC Panel", fontWeight = FontWeight.Bold)
                    // Each field marks itself active and shows the keyboard when it gains focus.
                    LocalInputField(
                        label = "House",
                        value = localFields.value.house,
                        enabled = !isCreatingPOA.value,
                        focusRequester = houseFocus,
                        onValueChange = { localFields.value = localFields.value.copy(house = it) },
                        onClick = {
                            activeField.value = ActiveField.HOUSE
                            setFlag(showKeyboard, true)
                        }
                    )
                    LocalInputField(
                        label = "Street",
                        value = localFields.value.street,
                        enabled = !isCreatingPOA.value,
                        focusRequester = streetFocus,
                        onValueChange = { localFields.value = localFields.value.copy(street = it) },
                        onClick = {
                            activeField.value = ActiveField.STREET
                            setFlag(showKeyboard, true)
                        }
                    )
                    LocalInputField(
                        label = "Locality",
                        value = localFields.value.locality,
                        enabled = !isCreatingPOA.value,
                        focusRequester = localityFocus,
                        onValueChange = { localFields.value = localFields.value.copy(locality = it) },
                        onClick = {
                            activeField.value = ActiveField.LOCALITY
                            setFlag(showKeyboard, true)
                        }
                    )
                    LocalInputField(
                        label = "Landmark",
                        value = localFields.value.landmark,
                        enabled = !isCreatingPOA.value,
                        focusRequester = landmarkFocus,
                        onValueChange = { localFields.value = localFields.value.copy(landmark = it) },
                        onClick = {
                            activeField.value = ActiveField.LANDMARK
                            setFlag(showKeyboard, true)
                        }
                    )
                }
            }

            // The keyboard box is aligned to the bottom of the outer Box so it overlays the
            // Scaffold.
            if (getFlag(showKeyboard) && activeField.value != ActiveField.NONE) {
                val keyboardController = LocalSoftwareKeyboardController.current
                val keyboardFocusManager = LocalFocusManager.current
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .pointerInput(Unit) {
                            // Consume taps so they do not close the keyboard
                            detectTapGestures { }
                        }
                ) {
                    // Each key rewrites the active field: the current text goes through applyKey
                    // and the cursor is placed at the end with TextRange(newText.length). Example:
                    // locality "Ga" plus key "n" becomes "Gan" with the cursor at 3.
                    CustomKeyboard(
                        language = languageName(langCode),
                        text = fieldValueFor(activeField, localFields).text,
                        onKeyPress = { key ->
                            val newText = applyKey(fieldValueFor(activeField, localFields).text, key)
                            val updated = TextFieldValue(newText, TextRange(newText.length))
                            localFields.value = when (activeField.value) {
                                ActiveField.HOUSE -> localFields.value.copy(house = updated)
                                ActiveField.STREET -> localFields.value.copy(street = updated)
                                ActiveField.LOCALITY -> localFields.value.copy(locality = updated)
                                ActiveField.LANDMARK -> localFields.value.copy(landmark = updated)
                                // Unreachable while the keyboard is shown, because it requires an
                                // active field; the state is returned unchanged.
                                ActiveField.NONE -> localFields.value
                            }
                        },
                        onAction = {
                            keyboardFocusManager.clearFocus()
                            keyboardController?.hide()
                            setFlag(showKeyboard, false)
                        },
                    )
                }
            }
        }
    }

    /**
     * Preview of the English and local-language address before submission. The two texts start
     * from the route arguments and can be edited in place. Save and submit states drive the
     * loading overlay, snackbars and follow-up handling.
     */
    @Composable
    fun AddressPreviewScreen(
        eng: String,
        local: String,
        onBack: () -> Unit,
        onAddressSaved: () -> Unit,
        onSaveExit: () -> Unit,
        step: Step,
        onEdit: () -> Unit,
        onNext: () -> Unit,
        ) {
        val scrollState = rememberScrollState()
        val currentTime = remember {
            LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a"))
        }
        val snackHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()

        // Collected with an initial null, so the effect below ignores the state until the first
        // emission.
        val responseCode = viewModel.saveAddressState.collectAsState(initial = null)
        var showAboutPopUp by remember { mutableStateOf(false) }
        val ePoASuccessStatus = viewModel.poaStatus.collectAsState()
        viewModel.previewDetails.collectAsState()
        viewModel.addressDetails.collectAsState()

        val isProgress = viewModel.submitState.collectAsState(initial = null)
        val savingState = remember { mutableStateOf(false) }

        val context = LocalContext.current
        val updateComplaint = viewModel.localAddressText.collectAsState()

        // Fetching from either the save flow or the submit flow shows the overlay.
        val isLoading = (responseCode.value == ApiState.Fetching) ||
                (isProgress.value == ApiState.Fetching)

        // A saved address calls onAddressSaved; an error shows the failed message in the screen's
        // snackbar.
        LaunchedEffect(responseCode.value) {
            when (responseCode.value) {
                is ApiState.Content<*> -> onAddressSaved()
                is ApiState.Error -> snackHostState.showSnackbar(getString(R.string.failed))
                else -> Unit
            }
        }
        // Any submit state other than Fetching clears savingState, closing the overlay that
        // HandleClick opened; the response itself is handled by handleAddressPreviewResponse.
        LaunchedEffect(isProgress.value) {
            if (isProgress.value !is ApiState.Fetching) savingState.value = false
            handleAddressPreviewResponse(snackHostState, this@DocumentBasedUpdate, LazyValueProvider(26), isProgress)
        }

        // Keyed on the argument, so a new route value replaces any in-screen edit, while
        // recompositions keep the edit.
        val englishAddress = remember(eng) { mutableStateOf(eng) }
        val localAddress = remember(local) { mutableStateOf(local) }
        val localTitle = viewModel.localPreviewTitle.collectAsState()
        // Overwritten from localPreviewTitle on every recomposition, so the content always shows
        // the latest title.
        val localAddressState = remember { mutableStateOf("") }
        localAddressState.value = localTitle.value
        val consentChecked = remember { mutableStateOf(false) }
        // The bottom bar holds the consent checkbox state and savingState, through which saving
        // shows the overlay.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = { AddressPreviewTitle { onBack() }() },
            bottomBar = {
                AddressPreviewSaveSection(currentTime, { onSaveExit() }, consentChecked, this@DocumentBasedUpdate, context, savingState)()
            },
            snackbarHost = { AddressPreviewSnackbar(snackHostState)() },
            containerColor = AadhaarColors.background
        ) { padding ->
            AddressPreviewContent(
                scrollState,
                this@DocumentBasedUpdate,
                englishAddress.value,
                { englishAddress.value = it },
                localAddress.value,
                {
                    // Editing the local text flags the view model's address as locally edited, so
                    // later steps can tell a hand-edited local address from a transliterated one.
                    localAddress.value = it
                    viewModel.addressDetails.value = viewModel.addressDetails.value.copy(localAddressEdited = true)
                },
                localAddressState,
                consentChecked
            )(padding)
        }
        // Also covers the wait between HandleClick setting savingState and the submit state
        // settling.
        LoadingOverlay(isLoading = isLoading || savingState.value)
    }

    /**
     * Proceed to face authentication on the preview of an [upDationType] update: sends the address
     * with its proof (SSUPUPDATEADDRESSDATA) while [savingState] shows the saving overlay; the face
     * authentication follows the answer. Without a proof nothing is sent and [onDissmiss] closes
     * the overlay.
     */
    fun HandleClick(upDationType: String, context: Context, onDissmiss: () -> Unit, savingState: MutableState<Boolean>) {
        savingState.value = true
        viewModel.uploadDocument(context)
        // Checked right after the call returns; with no encoded image the overlay is closed at
        // once through onDissmiss.
        if (viewModel.encodedImage.value.isNullOrEmpty()) onDissmiss()
    }

    /**
     * Preview opened when a saved draft is resumed, built from the encoded route arguments. A
     * content submit state launches face authentication with uid and srn, and an error shows a
     * snackbar.
     */
    @Composable
    fun AddressPreviewScreenResume(
        eng: String,
        local: String,
        onBack: () -> Unit,
        onAddressSaved: () -> Unit,
        onSaveExit: () -> Unit,
        step: Step,
        onEdit: () -> Unit,
        onNext: () -> Unit,
        documentId: String
    ) {
        val scrollState = rememberScrollState()
        val currentTime = remember {
            LocalTime.now().format(DateTimeFormatter.ofPattern("hh:mm a"))
        }
        val localAddressText = viewModel.localAddressText.collectAsState()
        val snackHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        var showAboutPopUp by remember { mutableStateOf(false) }
        val isProgress = viewModel.submitState.collectAsState(initial = null)
        val context = LocalContext.current
        val isLoading = isProgress.value == ApiState.Fetching

        // Re-run on each submit state; face authentication starts only on Content, whatever screen
        // action led to it.
        LaunchedEffect(isProgress.value) {
            when (isProgress.value) {
                is ApiState.Content<*> -> launchFaceAuth(uid, srn)
                is ApiState.Error -> snackHostState.showSnackbar(context.getString(R.string.failed))
                else -> Unit
            }
        }

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TextButton(onClick = { onBack() }, modifier = Modifier.statusBarsPadding()) {
                    Text("Back")
                }
            },
            bottomBar = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = currentTime, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.weight(1f))
                    // Calls onAddressSaved and then onSaveExit, which the nav graph wires to
                    // finish().
                    Button(onClick = {
                        onAddressSaved()
                        onSaveExit()
                    }) {
                        Text(stringResource(R.string.save_Exit), fontSize = 12.sp, fontWeight = FontWeight.Bold)
                    }
                }
            },
            snackbarHost = { SnackbarHost(hostState = snackHostState) },
            containerColor = Color(0xFFF9F4EF)
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .padding(start = 20.dp, end = 20.dp)
                    .verticalScroll(scrollState)
            ) {
                Text(stringResource(R.string.proof_of_address_preview))
                Text(stringResource(R.string.this_is_how_addr_look))

                Spacer(Modifier.height(28.dp))

                // The English card offers Edit, which calls onEdit and pops the back stack.
                PreviewCard(
                    title = stringResource(id = R.string.english_version),
                    description = eng,
                    autoTranslated = false,
                    editable = true,
                    onEditClick = {
                        onEdit()
                    }
                )

                Spacer(Modifier.height(18.dp))

                // The local card is marked auto-translated and has no Edit link.
                PreviewCard(
                    title = "${stringResource(R.string.hindi_version)} (Local Language)",
                    description = local,
                    autoTranslated = true,
                    editable = false,
                    onEditClick = { onEdit() }
                )
                Spacer(Modifier.height(28.dp))

                // Always enabled; onNext navigates to the verified screen in the nav graph.
                Button(
                    onClick = { onNext() },
                    enabled = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp),
                    colors = ButtonDefaults.buttonColors(
                        disabledContainerColor = Color(0xFFD0D0D0)
                    ),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(
                        stringResource(R.string.proceed_to_payment),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
        LoadingOverlay(isLoading = (isLoading))
    }

    /**
     * A preview card whose Edit opens the address in a field: Save hands the edited text to
     * [onSave], Cancel keeps the address as it was. The local card is marked as transliterated.
     */
    @Composable
    fun PreviewCard(label: String, addressValue: String, editable: Boolean, isLocal: Boolean, onSave: (String) -> Unit) {
        // Edit mode lives only in this composition and starts closed.
        var editing by remember { mutableStateOf(false) }
        // Keyed on addressValue, so a new value from the caller replaces any unsaved edit.
        var text by remember(addressValue) { mutableStateOf(addressValue) }
        if (!editing) {
            PreviewCardFrame {
                PreviewCardContent(label, addressValue, isLocal, editable) { editing = true }
            }
            // In view mode only the read-only content is drawn; the edit form below is skipped.
            return
        }
        PreviewCardFrame {
            Column(modifier = Modifier.padding(16.dp)) {
                OutlinedTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { contentDescription = label },
                    label = { Text(label) }
                )
                Row(horizontalArrangement = Arrangement.End, modifier = Modifier.fillMaxWidth()) {
                    // Cancel restores the text to addressValue before leaving edit mode, so
                    // reopening starts from the saved value.
                    TextButton(onClick = {
                        text = addressValue
                        editing = false
                    }) {
                        Text("Cancel")
                    }
                    // Edit mode closes before onSave runs, so the card returns to view mode even
                    // if onSave changes caller state.
                    TextButton(onClick = {
                        editing = false
                        onSave(text)
                    }) {
                        Text("Save")
                    }
                }
            }
        }
    }

    /**
     * Shared white rounded card frame used by both PreviewCard overloads.
     */
    @Composable
    fun PreviewCardFrame(content: @Composable ColumnScope.() -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(2.dp),
            content = content
        )
    }

    /**
     * Read-only card used by both preview screens; calls with the named arguments title and
     * description resolve to this overload rather than the editable one.
     */
    @Composable
    fun PreviewCard(
        title: String,
        description: String,
        autoTranslated: Boolean,
        editable: Boolean = false,
        onEditClick: () -> Unit,
    ) {
        PreviewCardFrame {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        title,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // The Edit link appears only when editable is true; otherwise onEditClick
                    // cannot be reached.
                    if (editable) {
                        Text(
                            "Edit",
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.clickable { onEditClick() }
                        )
                    }
                }

                Spacer(Modifier.height(8.dp))

                Text(
                    description,
                    fontSize = 10.sp,
                    lineHeight = 14.sp
                )

                // The small "auto" label marks text that was produced automatically and not typed.
                if (autoTranslated) {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "auto",
                        fontSize = 8.sp,
                        color = Color.Gray
                    )
                }
            }
        }
    }

    /**
     * A labelled single-line field with the app's colours; the label also becomes the
     * accessibility content description.
     */
    @Composable
    fun AddressTextField(
        label: String,
        value: String,
        onValueChange: (String) -> Unit = {},
        enabled: Boolean = true,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(label, color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(6.dp))
            // A disabled field is also read-only, so no change reaches onValueChange while enabled
            // is false.
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = label },
                enabled = enabled,
                readOnly = !enabled,
                label = { Text(label) },
                keyboardOptions = keyboardOptions,
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(0xFF3A2A20),
                    unfocusedTextColor = Color(0xFF3A2A20),
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    cursorColor = AadhaarColors.primary,
                    focusedBorderColor = AadhaarColors.primary,
                    focusedLabelColor = AadhaarColors.primary
                )
            )
            Spacer(Modifier.height(16.dp))
        }
    }


}
