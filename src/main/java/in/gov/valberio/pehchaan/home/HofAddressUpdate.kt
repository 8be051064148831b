/*
 * Builds the Compose screens for a head-of-family (HOF) address update. The nav host registers one
 * route. That route shows a screen with a step indicator, an HOF details form and a
 * supporting-document dropdown, and picking a document raises an advisory dialog. Separate screens
 * offer a Razorpay payment button prefilled from the stored Aadhaar details, and a preview section
 * with save and proceed actions. A document upload section picks a file through the Storage Access
 * Framework, hands it to an upload helper and shows the upload state. Each step indicator places
 * its dots by comparing their index with the HOFStep ordinal, and the overloads at the end take an
 * extra Composer and Int and forward to the main composables.
 */
package `in`.gov.valberio.pehchaan.home

import kotlin.jvm.internal.Ref
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.animateFloatAsState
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.razorpay.Checkout
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.utility.fonts.FontStyle
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import org.json.JSONObject

//* Composable NavHost for the HOF address update flow.
@Composable
fun HofAddressUpdateNavHost() {
    // The controller is remembered, so its back stack survives recomposition. The Back action of
    // the hosted screen pops from this stack, which holds only the hof_address_update route.
    val navController = rememberNavController()
    // The step lives in remembered state at host level, starting at DETAILS, so the value passed
    // down persists while the host stays in composition.
    var hofStep by remember { mutableStateOf(HOFStep.DETAILS) }

    // startDestination must match the route string registered by composable below, or the graph
    // has no valid start.
    NavHost(navController = navController, startDestination = "hof_address_update") {
        composable("hof_address_update") {
            HofAddressUpdateScreen(
                hofStep = hofStep,
                onBackClick = { navController.popBackStack() },
                onProceedToPayment = { }
            )
        }
    }

}

//Composable that displays the HOF details input form section.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HofDetailsSection() {
    // All form values and errors here are local remembered state; nothing in this composable
    // returns them to a caller or stores them elsewhere.
    var aadhaar by remember { mutableStateOf("") }
    var hofMobile by remember { mutableStateOf("") }
    var selectedRelationship by remember { mutableStateOf("") }
    var expanded by remember { mutableStateOf(false) }
    val animatedIconRotationAngle by animateFloatAsState(if (expanded) 180f else 0f)
    // A null error means no error for that field. The Aadhaar and mobile errors start null, so
    // their helper captions show until something assigns a message.
    var aadhaarError by remember { mutableStateOf<String?>(null) }
    var mobileError by remember { mutableStateOf<String?>(null) }
    // This error starts with a message, so the red prompt under the dropdown stays visible until
    // the user picks a relationship.
    var relationshipError by remember { mutableStateOf<String?>("Please select relationship") }
    // Relationship names with their icons
    val relationshipOptions = listOf(
        "Father" to R.drawable.person,
        "Mother" to R.drawable.businessman,
        "Spouse" to R.drawable.man,
        "Legal Guardian" to R.drawable.businessman,
        "Child/Ward" to R.drawable.businessman,
        "Sibling" to R.drawable.man
    )
    // The column stacks a heading, the Aadhaar field, the mobile field and the relationship
    // dropdown, each followed by its caption or error line.
    Column {
        Text(
            text = stringResource(R.string.head_of_family_details),
            color = AadhaarColors.headingColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(bottom = 12.dp)
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.enter_aadhaar_number_of_hof),
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            // The Number keyboard type only chooses the soft keyboard; it does not filter input,
            // so any characters can still reach aadhaar.
            OutlinedTextField(
                value = aadhaar,
                onValueChange = {
                    aadhaar = it
                    aadhaarError = null
                },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color(0xFF8B5E3C),
                    unfocusedBorderColor = Color(0xFF8B5E3C)
                )
            )
            // The line under the field shows the error in red when one is set, and otherwise the
            // fixed helper caption in brown.
            Text(
                text = aadhaarError ?: "Help text/Error Handling",
                color = if (aadhaarError != null) Color.Red else Color(0xFF8B5E3C),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                style = FontStyle.captionStyle
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.mobile_number_of_hof),
                color = Color.Gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            // Each edit stores the raw text and clears mobileError, so an old message does not
            // outlive the value it described.
            OutlinedTextField(
                value = hofMobile,
                onValueChange = {
                    hofMobile = it
                    mobileError = null
                },
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color(0xFF8B5E3C),
                    unfocusedBorderColor = Color(0xFF8B5E3C)
                )
            )
            // Same rule as the Aadhaar caption: red error text when mobileError is set, brown
            // helper caption otherwise.
            Text(
                text = mobileError ?: "Help text/Error Handling",
                color = if (mobileError != null) Color.Red else Color(0xFF8B5E3C),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                style = FontStyle.captionStyle
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // onExpandedChange flips the local flag, so tapping the anchor field opens the menu or
        // closes it.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // The field is read-only with an empty onValueChange, so its value changes only
            // through a menu selection. menuAnchor places the menu under this field.
            OutlinedTextField(
                value = selectedRelationship,
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                modifier = Modifier.menuAnchor().fillMaxWidth()
            )
            // The menu is shown only while expanded is true; onDismissRequest clears the flag when
            // the user taps outside.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // Each pair is split into its label and drawable id. Choosing an item stores the
                // label, clears the relationship error and closes the menu in a single click.
                relationshipOptions.forEach { (option, icon) ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        leadingIcon = { Icon(painterResource(icon), contentDescription = null) },
                        onClick = {
                            selectedRelationship = option
                            relationshipError = null
                            expanded = false
                        }
                    )
                }
            }
        }
        // The error text is composed only while relationshipError is non-null, so it disappears as
        // soon as a relationship is chosen.
        relationshipError?.let {
            Text(
                text = it,
                color = Color.Red,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

//* Composable that shows the payment UI, HOF step indicator and checkout controls.
@Composable
fun PaymentScreen(
    hofStep: HOFStep,
    onBackClick: () -> Unit,
    onSaveAndExit: () -> Unit,
    onSaveDraft: () -> Unit,
    onSaveAsDraftAndClose: () -> Unit,
    label: String = ""
) {

    // Remembered so the scroll position of the content column survives recomposition.
    val scrollState = rememberScrollState()
    var showAdvisory by remember { mutableStateOf(false) }

    // The top bar's Back calls onBackClick. The bottom bar's two text buttons call onSaveDraft and
    // onSaveAsDraftAndClose in that order.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F0E8))
            .statusBarsPadding(),
        topBar = {
            TextButton(onClick = onBackClick) {
                Text("Back")
            }
        },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = onSaveDraft) {
                    Text("Save Draft")
                }
                TextButton(onClick = onSaveAsDraftAndClose) {
                    Text("Save and Close")
                }
            }
        },
        containerColor = Color(0xFFF5F0E8),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            // The content stacks the step indicator above the checkout button in a vertically
            // scrolling column.
            StepIndicator(hofStep)
            RazorpayCheckoutButton()
        }
    }
}

//Shows a horizontal step indicator with completed/current/upcoming states.
@Composable
fun StepIndicator(hofStep: HOFStep) {
    // Row with one dot per Step entry, spread across the full width with SpaceBetween and centred
    // vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The state of each dot comes from comparing its index with hofStep.ordinal. With ordinal
        // 1, index 0 is Completed, index 1 is Current and every later index is Upcoming.
        Step.entries.forEachIndexed { index, _ ->
            val state = when {
                index < hofStep.ordinal -> StepState.Completed
                index == hofStep.ordinal -> StepState.Current
                else -> StepState.Upcoming
            }
            // Each dot gets weight 1f, so all dots share equally the width left after the spacers.
            StepIndicatorDot(
                state = state,
                modifier = Modifier.weight(1f)
            )
            // Spacers go only between dots. With three Step entries, indexes 0 and 1 get an 8dp
            // spacer and index 2 gets none.
            if (index != Step.entries.size - 1) {
                Spacer(Modifier.width(8.dp))
            }
        }
    }
}

//Composable that pre-loads Razorpay and displays a styled Pay button.
@Composable
fun RazorpayCheckoutButton() {
    val context = LocalContext.current
    // Preload runs each time this composable executes, before the button is drawn, so checkout
    // resources can load ahead of the first click.
    Checkout.preload(context)
    val preferences = remember { SharedPreferencesStorage(context) }
    // Requires getAadharDetails to return at least one element, because index 0 is read directly
    // on the next line.
    val listData = preferences.getAadharDetails()
    val response = Gson().fromJson(listData[0], AadharResponse::class.java)
    // The response and its fields are treated as nullable. Whenever the parsed object or a field
    // is null, the literal after the elvis operator is used for the prefill.
    val email = response?.email ?: "customer@example.com"
    val mobile = response?.mobile ?: "9876543210"

    // On click, an options object is built with a nested prefill object, and Checkout opens on the
    // current context. That context must be an Activity, or the cast throws ClassCastException.
    Button(
        onClick = {
            // Prefill the checkout with the resident's contact details
            val options = JSONObject()
            options.put("prefill", JSONObject().apply {
                // email and contact are the prefill keys that Razorpay checkout reads to fill in
                // the customer's email and phone.
                put("email", email)
                put("contact", mobile)
            })
            Checkout().open(context as Activity, options)
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .shadow(2.dp, RoundedCornerShape(8.dp)),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color(0xFF8B5E3C)
        )
    ) {
        Text("Pay")
    }
}

// Simple composable for a single step indicator item.
@Composable
fun StepIndicatorDot(
    state: StepState,
    modifier: Modifier
) {

    // Completed maps to green, Current to the brown accent used across these screens, and Upcoming
    // to gray.
    val color = when (state) {
        StepState.Completed -> Color(0xFF4CAF50)
        StepState.Current -> Color(0xFF8B5E3C)
        StepState.Upcoming -> Color.Gray
    }

    // The height is fixed at 12dp and the width comes from the caller's modifier (a weight in
    // StepIndicator). CircleShape on a wider box gives a capsule with rounded ends. Clipping
    // before background keeps the colour inside that shape.
    Box(
        modifier = modifier

            .height(12.dp)
            .clip(CircleShape)
            .background(color)
    )
}

//* Composable that exposes upload UI for selecting a document and showing upload state.
//* The document is picked through the Storage Access Framework.
@Composable
internal fun UploadDocumentSection( documentBasedViewModel: DocumentBasedViewModel) {

    // The context is passed to the upload helper and to the upload row together with the picker
    // launcher.
    val context = LocalContext.current

    // Upload state is local and starts as Idle. It is handed to the upload helper and the file
    // row, and read below to choose the status line.
    val uploadState = remember { mutableStateOf<UploadState>(UploadState.Idle.INSTANCE) }
    // Coroutines launched in this scope are cancelled when the section leaves composition.
    val scope = rememberCoroutineScope()
    // The pending URI held by the view model chooses which card is shown: the upload prompt when
    // null, or the picked-file row otherwise.
    val picked = documentBasedViewModel.pendingImageUri.value
    // OpenDocument yields null when the user cancels the picker, so an upload starts only for a
    // real URI.
    val pickFileLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                launchPickedFileUpload(scope, context, uri, documentBasedViewModel, uploadState)
            }
        }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(3.dp)
    ) {

        if (picked == null) {
            Card(
                modifier = Modifier.fillMaxWidth(),

                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF9F9F9)),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
            ) {
                // A new row object is built on each composition, and its invoke draws the card
                // content with the launcher it needs to open the picker.
                with(UploadDocumentSectionUploadRow(pickFileLauncher, context)) { invoke() }
            }
        } else {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFF9F9F9)),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp))
            {
                // The file row gets the picked URI, the view model and the shared upload state so
                // it can show and act on the chosen file.
                with(UploadDocumentSectionFileRow(picked, documentBasedViewModel, uploadState)) { invoke() }
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The when gives Idle an empty line, Success a fixed message, and Failed a message that
        // embeds the string form of the state object.
        val statusText = when (val s = uploadState.value) {
            is UploadState.Idle -> ""
            is UploadState.Success -> "Upload successful!"
            is UploadState.Failed -> "Upload failed: $s"
        }
        // The success card is chosen by comparing with the exact success literal from the when
        // above, so changing that message means changing this test too.
        if (statusText == "Upload successful!") {
           Card (modifier = Modifier.fillMaxWidth().height(48.dp),
               shape = RoundedCornerShape(8.dp),
               colors = CardDefaults.cardColors(containerColor = AadhaarColors.successContainer),
               elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)){
               // The status text is placed in the element of a Ref.ObjectRef before the success
               // row receives it.
               with(UploadDocumentSectionSuccessRow(Ref.ObjectRef<String>().apply { element = statusText })) { invoke() }
           }
        } else {
            // For Idle and Failed a single-line caption is shown; for Idle it is empty, so only
            // the spacing remains.
            Text(statusText, fontSize = 11.sp, color = AadhaarColors.statusTextColor, maxLines = 1)
        }
    }
}

//* Preview section with the step indicator and the navigation callbacks in the top and bottom bars.
@Composable
fun UploadPreviewSection(
    hofStep: HOFStep,
    onBackClick: () -> Unit,
    onProceedToPayment: () -> Unit,
    onSaveAndExit: () -> Unit,
    onSaveAsDraft: () -> Unit
) {
    // The top bar's Back calls onBackClick. The bottom row calls onSaveAndExit, onSaveAsDraft and
    // onProceedToPayment from left to right.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F0E8))
            .statusBarsPadding(),
        topBar = {
            TextButton(onClick = onBackClick) {
                Text("Back")
            }
        },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = onSaveAndExit) {
                    Text("Save and Exit")
                }
                TextButton(onClick = onSaveAsDraft) {
                    Text("Save as Draft")
                }
                Button(onClick = onProceedToPayment) {
                    Text("Proceed to Payment")
                }
            }
        },
        containerColor = Color(0xFFF5F0E8),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            // The body holds only the step indicator for the given step.
            StepIndicator(hofStep)
        }
    }
}

/**
 * Dialog that displays the advisory document text for a selected document type.
 * Provides OK / Cancel actions to confirm or dismiss the selection.
 */
@Composable
fun DocumentAdvisoryDialog(
    documentType: String,
    advisoryText: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // onDismissRequest fires on a back press or an outside tap, while OK and Cancel call their own
    // callbacks, so the caller can treat the three exits differently.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onCancel) {
                Text("Cancel")
            }
        },
        title = {
            Text("Document Advisory")
        },
        text = {
            Row(horizontalArrangement = Arrangement.Start) {
                // The advisory text is shown as given, including any line breaks kept in it.
                Text(text = advisoryText)
            }
        },
        shape = RoundedCornerShape(12.dp),
        containerColor = Color(0xFFFFFFFF),
        tonalElevation = 4.dp
    )
}

/*Composable dropdown for selecting supporting document type.**
When an option is selected an advisory dialog is shown with instructions relevant to that document.*/
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DocumentTypeDropdown() {
    // The menu flag, the chosen label and the dialog flag are local remembered state; the
    // selection is not passed out of this composable.
    var expanded by remember { mutableStateOf(false) }
    var selectedOption by remember { mutableStateOf("") }
    val animatedIconRotationAngle by animateFloatAsState(if (expanded) 180f else 0F)
    var showAdvisory by remember { mutableStateOf(false) }
    // The order of this list matters. The advisory map below uses documentType[0] through
    // documentType[12] as keys, so reordering or inserting entries shifts which advisory goes with
    // which label.
    val documentType = listOf(
        "Birth certificate issued by Authorised Authority under the Registration of Births and Deaths Act, 1969",
        "Document to prove legal guardianship",
        "Family entitlement document issued by Central/State Government",
        "Indian Passport",
        "MGNREGA / NREGS Job Card",
        "Mark-sheet / Certificate issued by recognised Board/University",
        "Marriage Certificate (with/without photograph)",
        "Pensioner/ Freedom Fighter ID Card",
        "Government issued ID like Domicile Certificate, Labour Card",
        "Ration / PDS Photograph Card / e-Ration Card",
        "ST / SC / OBC Certificate",
        "Self Declaration from the Head of Family (HoF)",
        "Third gender / Transgender Identity Card",
    )

    // Map of document-specific advisory text
    val documentAdvisories = mapOf(
        documentType[0] to """
            Dear Resident,

            Please make sure the document you upload is compliant with the below advisory. If not, the request may be rejected by our backend-operators team.
            1. The Birth Certificate must have Name of the resident and relationship details with HoF
            2. The Birth Certificate must be issued under Birth and Death Registration Act 1969
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[1] to """
            Dear Resident,

            Please make sure the document you upload is compliant with the below advisory. If not, the request may be rejected by our backend-operators team.
            1. The document must have Name and Relationship details of the resident with HoF
            2. The document must be valid
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[2] to """
            Dear Resident,

            Please make sure the document you upload is compliant with the below advisory. If not, the request may be rejected by our backend-operators team.
            1. The document must have Name and Relationship details of the resident with HoF
            2. The document must be valid
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[3] to """
            Dear Resident,

            Please make sure the Passport you upload is compliant with the below advisory.
            1. The Passport must have Name and Relationship details of the resident with HoF
            2. The Passport must be valid
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[4] to """
            Dear Resident,

            Please make sure the Job Card/Photograph ID you upload is compliant with the below advisory.
            1. The Govt ID Card/Certificate must have Name and relationship details with HoF
            2. The Govt ID Card/Certificate must be valid
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[5] to """
            Dear Resident,

            Please make sure the Mark-sheet/Certificate you upload is compliant with the below advisory.
            1. The Mark sheet/Certificate must have Name and Relationship details of the resident with HoF
            2. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[6] to """
            Dear Resident,

            Please make sure the Marriage Certificate you upload is compliant with the below advisory.
            1. The Marriage Certificate must have Name and Relationship details of the resident with HoF along with PoI document of old Name (if applicable)
            2. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[7] to """
            Dear Resident,

            Please make sure the Pensioner/Freedom Fighter ID Card or Pension Payment Order you upload is compliant with the below advisory.
            1. The ID Card must have Name and Relationship details of the resident with HoF
            2. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[8] to """
            Dear Resident,

            Please make sure the Government issued ID you upload is compliant with the below advisory.
            1. The Govt ID Card/Certificate must have Name and relationship details with HoF
            2. The Govt ID Card/Certificate must be valid
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[9] to """
            Dear Resident,

            Please make sure the Ration/PDS Photograph Card/e-Ration Card you upload is compliant with the below advisory.
            1. The card must have Name and Relationship details of the resident with HoF
            2. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[10] to """
            Dear Resident,

            Please make sure the ST/SC/OBC Certificate you upload is compliant with the below advisory.
            1. The certificate must have Name and Relationship details of the resident with HoF
            2. The certificate must be valid
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[11] to """
            Dear Resident,

            Please make sure the Self Declaration you upload is compliant with the below advisory.
            1. Declaration must be in UIDAI specified format
            2. The document must specify the Name and Relationship with the Resident residing at the same Address as HoF
            3. The scanned image of the document must be legible
            I have read and understood the document advisory
        """.trimIndent(),
        documentType[12] to """
            Dear Resident,

            Please make sure the Third gender/Transgender ID Card you upload is compliant with the below advisory.
            1. The ID Card/Certificate must have Name and Address of the resident
            2. The ID Card/Certificate must be valid
            I have read and understood the document advisory
        """.trimIndent()
    )
    // The column holds the label, the dropdown and a helper caption. The advisory dialog is
    // composed after the column, outside it, when its flag is set.
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {

        // Form text
        Text(
            "Select supporting document type",
            fontWeight = FontWeight.Medium
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Dropdown Box
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.background(Color(0xFFF9F4EF))
        ) {
            // Read-only field: selectedOption changes only through a menu click, and the field
            // starts empty.
            OutlinedTextField(
                value = selectedOption,
                onValueChange = {},
                readOnly = true,
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                modifier = Modifier.menuAnchor().fillMaxWidth()
            )
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false }
            ) {
                // A click stores the label, closes the menu and raises the dialog flag. Picking
                // the same document again shows its advisory again.
                documentType.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            selectedOption = option
                            expanded = false
                            // Show advisory dialog for the selected document
                            showAdvisory = true
                        }
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Helper text

        Text(
            text = stringResource(R.string.help_text_error_handling),
            fontSize = 12.sp,
            color = Color(0xFF8B5E3C),
            fontWeight = FontWeight.Medium,
            style = FontStyle.captionStyle
        )
    }

    // Show advisory dialog when a document type is selected
    if (showAdvisory) {
        // The advisory is looked up by the exact label text. A label with no map entry falls back
        // to the no-advisory string resource.
        val advisoryText = documentAdvisories[selectedOption] ?: stringResource(R.string.no_advisory_available_for_this_document)
        // OK, Cancel and dismiss all just clear the flag, so the chosen document stays selected
        // whichever way the dialog closes.
        DocumentAdvisoryDialog(
            documentType = selectedOption,
            advisoryText = advisoryText,
            onConfirm = { showAdvisory = false },
            onCancel = { showAdvisory = false },
            onDismiss = { showAdvisory = false }
        )
    }

}

/**
 * Top-level composable that assembles the HOF address update screen.
 * Reads the stored Aadhaar response from SharedPreferences and shows the content for [hofStep].
 */
@Composable
fun HofAddressUpdateScreen(
    hofStep: HOFStep,

    onBackClick: () -> Unit,

    onProceedToPayment: () -> Unit,
) {
    // The context is used to build the preferences storage, which is remembered so it is created
    // once per composition of this screen.
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val preferences = remember { SharedPreferencesStorage(context) }
    // As in the checkout button, the list must be non-empty because element 0 is parsed directly
    // with Gson.
    val listData = preferences.getAadharDetails()

    val response = Gson().fromJson(listData[0], AadharResponse::class.java)

    // The top bar's Back calls onBackClick, and the full-width Proceed button in the bottom bar
    // calls onProceedToPayment.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F0E8))
            .statusBarsPadding(),
        topBar = {
            TextButton(onClick = onBackClick) {
                Text("Back")
            }
        },
        bottomBar = {
            Button(
                onClick = onProceedToPayment,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                Text("Proceed")
            }
        },
        containerColor = Color(0xFFF5F0E8),
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            // The scrolling body shows the step indicator, then the HOF details form, then the
            // document-type dropdown.
            StepIndicator(hofStep)
            HofDetailsSection()
            DocumentTypeDropdown()
        }
    }
}

/**
 * Overload with trailing Composer and Int parameters. It calls the parameterless host, passing
 * neither extra argument on.
 */
@Composable
fun HofAddressUpdateNavHost(composer: Composer, changed: Int) = HofAddressUpdateNavHost()

/**
 * The Function0<*> callbacks are wrapped in lambdas that invoke them and discard the result, so
 * they fit the () -> Unit parameters of the main screen.
 */
@Composable
fun HofAddressUpdateScreen(
    hofStep: HOFStep,
    onBackClick: Function0<*>,
    onProceedToPayment: Function0<*>,
    composer: Composer,
    changed: Int,
) = HofAddressUpdateScreen(hofStep, { onBackClick.invoke() }, { onProceedToPayment.invoke() })

/**
 * Forwards state and modifier to the two-parameter dot composable.
 */
@Composable
fun StepIndicatorDot(state: StepState, modifier: Modifier, composer: Composer, changed: Int) =
    StepIndicatorDot(state, modifier)

/**
 * Forwards only the view model to the main upload section.
 */
@Composable
fun UploadDocumentSection(documentBasedViewModel: DocumentBasedViewModel, composer: Composer, changed: Int) =
    UploadDocumentSection(documentBasedViewModel)

/**
 * Each of the three callbacks is wrapped in a Unit-returning lambda before the call reaches the
 * main dialog.
 */
@Composable
fun DocumentAdvisoryDialog(
    documentType: String,
    advisoryText: String,
    onConfirm: Function0<*>,
    onCancel: Function0<*>,
    onDismiss: Function0<*>,
    composer: Composer,
    changed: Int,
) = DocumentAdvisoryDialog(documentType, advisoryText, { onConfirm.invoke() }, { onCancel.invoke() }, { onDismiss.invoke() })

/**
 * Wraps all four Function0<*> callbacks the same way and forwards them with hofStep to the main
 * preview section.
 */
@Composable
fun UploadPreviewSection(
    hofStep: HOFStep,
    onBackClick: Function0<*>,
    onProceedToPayment: Function0<*>,
    onSaveAndExit: Function0<*>,
    onSaveAsDraft: Function0<*>,
    composer: Composer,
    changed: Int,
) = UploadPreviewSection(
    hofStep, { onBackClick.invoke() }, { onProceedToPayment.invoke() }, { onSaveAndExit.invoke() }, { onSaveAsDraft.invoke() }
)
