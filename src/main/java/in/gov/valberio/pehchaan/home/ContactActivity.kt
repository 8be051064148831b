/*
 * Builds and shares a contact card from four string extras plus optional fields kept in the
 * "contact_card_prefs" preferences. onCreate opens those preferences once; on first composition
 * the remembered field and flag states are loaded from them. Every recomposition rebuilds a vCard
 * string from the extras and the current states. A QR bitmap of that string is cached until the
 * text or a refresh counter changes. An isEditing flag switches between an edit form that writes
 * into the same states and a view with the QR code, an edit button and a share button.
 */
@file:JvmName("ContactCardKt")

package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import kotlin.jvm.internal.Ref
import unnamed.TitleBar

/**
 * The resident's contact card (extras name, mobile, email and unique, the hash of the Aadhaar
 * number): the details, a QR code of the card as a vCard, and sharing it as text.
 */
class ContactActivity : BaseActivity() {

    /**
     * The locale is set before resources load; a null lookup under "selected_language" falls back
     * to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language")
        super.attachBaseContext(LocaleHelper.setLocale(newBase, selectedLanguage ?: "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become "": empty mobile and email drop their vCard lines, but FN and UID
        // are written even when empty.
        val name = intent.getStringExtra("name") ?: ""
        val mobile = intent.getStringExtra("mobile") ?: ""
        val email = intent.getStringExtra("email") ?: ""
        val unique = intent.getStringExtra("unique") ?: ""
        // The preferences are held in one Ref, so loadSavedFields and ContactDetailsSaver work on
        // the same instance.
        val sharedPrefsRef = Ref.ObjectRef<SharedPreferences>()
        sharedPrefsRef.element = getSharedPreferences("contact_card_prefs", MODE_PRIVATE)
        setContent {
            // These start empty or false and are filled by loadSavedFields in the remember block
            // below, on first composition.
            val officialEmail = remember { mutableStateOf("") }
            val jobTitle = remember { mutableStateOf("") }
            val organization = remember { mutableStateOf("") }
            val alternateMobile = remember { mutableStateOf("") }
            val showOfficialEmail = remember { mutableStateOf(false) }
            val showJobTitle = remember { mutableStateOf(false) }
            val showOrganization = remember { mutableStateOf(false) }
            val showAlternateMobile = remember { mutableStateOf(false) }
            // Unlike the other flags, which default to false, showEmail is read here directly and
            // defaults to true, so the email is shown until turned off.
            val showEmail = remember { mutableStateOf(sharedPrefsRef.element.getBoolean("showEmail", true)) }
            // refreshCounter is a key of the QR remember below, so increasing it forces a new
            // bitmap even when the vCard text is unchanged.
            val refreshCounter = remember { mutableStateOf(0) }
            val isEditing = remember { mutableStateOf(false) }
            // With no keys, this runs only on first composition, so later recompositions never
            // overwrite edits with stored values.
            remember {
                loadSavedFields(sharedPrefsRef, officialEmail, jobTitle, organization, alternateMobile,
                    showOfficialEmail, showJobTitle, showOrganization, showAlternateMobile)
            }
            // An optional line appears only when its flag is on and its value is non-blank. For
            // example, name "A", no mobile and email "a@b" with showEmail on give BEGIN:VCARD,
            // VERSION:3.0, FN:A, EMAIL:a@b, the UID line and END:VCARD.
            val vCard = buildString {
                append("BEGIN:VCARD\nVERSION:3.0\n")
                append("FN:").append(name).append('\n')
                if (mobile.isNotEmpty()) append("TEL;TYPE=CELL:").append(mobile).append('\n')
                // The alternate number is typed VOICE, while the primary mobile is CELL.
                if (showAlternateMobile.value && alternateMobile.value.isNotBlank()) append("TEL;TYPE=VOICE:").append(alternateMobile.value).append('\n')
                if (showEmail.value && email.isNotEmpty()) append("EMAIL:").append(email).append('\n')
                if (showOfficialEmail.value && officialEmail.value.isNotBlank()) append("EMAIL;TYPE=WORK:").append(officialEmail.value).append('\n')
                if (showJobTitle.value && jobTitle.value.isNotBlank()) append("TITLE:").append(jobTitle.value).append('\n')
                if (showOrganization.value && organization.value.isNotBlank()) append("ORG:").append(organization.value).append('\n')
                append("UID:").append(unique).append('\n')
                append("END:VCARD")
            }
            // A 512-pixel bitmap, rebuilt only when the vCard text or refreshCounter changes.
            val qr = remember(vCard, refreshCounter.value) { qrBitmap(vCard, 512) }
            Scaffold(
                topBar = { TitleBar(stringResource(R.string.share_contact_card2), CleanupAction(this, 2) as () -> Unit) },
                containerColor = AadhaarColors.Background
            ) { padding ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    if (isEditing.value) {
                        // The setter lambdas write straight into the remembered states, so the
                        // vCard is recomputed as the user types; email.isNotEmpty() tells the form
                        // whether an email exists.
                        ContactActivityKt.editContactCard(
                            name, mobile, email, email.isNotEmpty(), officialEmail.value, jobTitle.value, organization.value,
                            showEmail.value, showOfficialEmail.value, showJobTitle.value, showOrganization.value,
                            { v: String -> officialEmail.value = v }, { v: String -> jobTitle.value = v },
                            { v: String -> organization.value = v }, { v: Boolean -> showEmail.value = v },
                            { v: Boolean -> showOfficialEmail.value = v }, { v: Boolean -> showJobTitle.value = v },
                            { v: Boolean -> showOrganization.value = v }, alternateMobile.value, showAlternateMobile.value,
                            { v: String -> alternateMobile.value = v }, { v: Boolean -> showAlternateMobile.value = v },
                            GapComposer.current(), 0
                        )
                        // ContactDetailsSaver receives the activity, the preferences Ref and every
                        // state, including refreshCounter and isEditing.
                        ContactButton(stringResource(R.string.save_exit), ContactDetailsSaver(this@ContactActivity, sharedPrefsRef,
                            showOfficialEmail, officialEmail, jobTitle, organization, alternateMobile, showJobTitle,
                            showOrganization, showAlternateMobile, showEmail, refreshCounter, isEditing))
                    } else {
                        ContactActivityKt.contactQrAndInfoCard(
                            qr, name, mobile, email, email.isNotEmpty(), showOfficialEmail.value, officialEmail.value,
                            showJobTitle.value, jobTitle.value, showOrganization.value, organization.value, showEmail.value,
                            alternateMobile.value, showAlternateMobile.value, GapComposer.current(), 0
                        )
                        // Only switches to the edit form; nothing is stored here.
                        ContactButton(stringResource(R.string.edit)) { isEditing.value = true }
                        ContactButton(stringResource(R.string.share)) {
                            // Shares the same vCard string that the QR encodes, as EXTRA_TEXT with
                            // type text/x-vcard, through a chooser titled with the name.
                            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/x-vcard").putExtra(Intent.EXTRA_TEXT, vCard), name))
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun ContactButton(text: String, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF0A2A43))
        ) {
            Text(text = text, color = Color.White)
        }
    }
}

/** Puts the stored optional fields of the contact card and their shown flags back into the states. */
fun loadSavedFields(
    sharedPrefsRef: Ref.ObjectRef<SharedPreferences>,
    officialEmail: MutableState<String>,
    jobTitle: MutableState<String>,
    organization: MutableState<String>,
    alternateMobile: MutableState<String>,
    showOfficialEmail: MutableState<Boolean>,
    showJobTitle: MutableState<Boolean>,
    showOrganization: MutableState<Boolean>,
    showAlternateMobile: MutableState<Boolean>
) {
    // A missing key gives "" for text fields and false for flags; the ?: "" turns a null stored
    // string into "" too.
    val prefs = sharedPrefsRef.element
    officialEmail.value = prefs.getString("officialEmail", "") ?: ""
    jobTitle.value = prefs.getString("jobTitle", "") ?: ""
    organization.value = prefs.getString("organization", "") ?: ""
    alternateMobile.value = prefs.getString("alternateMobile", "") ?: ""
    showOfficialEmail.value = prefs.getBoolean("showOfficialEmail", false)
    showJobTitle.value = prefs.getBoolean("showJobTitle", false)
    showOrganization.value = prefs.getBoolean("showOrganization", false)
    showAlternateMobile.value = prefs.getBoolean("showAlternateMobile", false)
}

/** A black-on-white QR code of the data, size pixels square. */
internal fun qrBitmap(data: String, size: Int): Bitmap {
    // Width and height are both size, so the matrix is size by size and matches the pixel array
    // below.
    val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, size, size)
    // Pixels are row-major: index i maps to x = i % size and y = i / size. With size 512, index
    // 513 is x 1, y 1. Set modules are opaque black and the rest opaque white.
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
    // The array length is size times size, and createBitmap reads it as size rows of size pixels
    // each.
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
