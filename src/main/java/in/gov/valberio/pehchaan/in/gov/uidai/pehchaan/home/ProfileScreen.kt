/*
 * Compose UI for the profile page. BioProfileView draws the shown resident's header and one row
 * for each stored profile, and turns taps into callbacks. PinVerificationDialog puts the app PIN
 * in front of an action, and ProfileItem draws the change-photo choices. The only state kept here
 * is the dialog's typed PIN and its error flag; which profile to switch to or remove, and what a
 * reset does, is left to the callers. Images arrive as Base64 strings and are turned into bitmaps
 * with decodeBase64Bitmap.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.home.decodeBase64Bitmap
import `in`.gov.valberio.pehchaan.home.maskAadhaar
import `in`.gov.valberio.pehchaan.registration.PinEncryptionUtils

/**
 * The profile screen: the shown resident's photo (the one kept in the profile-photo database when
 * it was changed, else the Aadhaar photo), name and masked uid, the secure QR when one is stored,
 * and every profile on the device with its switch and remove actions. onProfileTap gets the index
 * of the profile to remove, or null to reset the whole wallet.
 */
@Composable
fun BioProfileView(
    photoBitmap: String?,
    language: String,
    profileImage: String,
    name: String,
    uid: String,
    uiState: MainActivityViewModel.UiState,
    onProfileTap: (Int?) -> Unit,
    onBackClick: () -> Unit,
    onSetUpAadhaarClick: () -> Unit,
    onSwitchProfileClick: (Int) -> Unit,
    profilePhoto: String?,
    onChangePhotoClick: () -> Unit,
) {
    // Everything sits in one scrolling column, so a long profile list pushes the reset buttons
    // further down instead of being cut off.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text(stringResource(R.string.back)) }
            // weight(1f) gives the title all the width left between the back button and the
            // language code.
            Text(
                text = stringResource(R.string.profile_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.weight(1f)
            )
            // The language code is only upper-cased, so "hi" is shown as "HI".
            Text(text = language.uppercase(), fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // A changed photo in profilePhoto wins over profileImage. A null or blank value falls
        // through to the next source, and when both are blank no photo is drawn.
        if (!profilePhoto.isNullOrBlank()) {
            Image(
                bitmap = decodeBase64Bitmap(profilePhoto),
                contentDescription = stringResource(R.string.photo),
                modifier = Modifier.size(96.dp)
            )
        } else if (profileImage.isNotBlank()) {
            Image(
                bitmap = decodeBase64Bitmap(profileImage),
                contentDescription = name,
                modifier = Modifier.size(96.dp)
            )
        }
        // The change-photo button is shown whether or not a photo is present.
        TextButton(onClick = onChangePhotoClick) { Text(stringResource(R.string.photo_update2)) }
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        // The uid goes through maskAadhaar here and in every profile row, so it is never shown in
        // full.
        Text(text = maskAadhaar(uid), fontSize = 14.sp)
        // The QR image and its spacer appear together only for a non-blank photoBitmap, so no
        // empty gap is left when there is no QR.
        if (!photoBitmap.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                bitmap = decodeBase64Bitmap(photoBitmap),
                contentDescription = stringResource(R.string.qr_code),
                modifier = Modifier.size(160.dp)
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        // Rows follow the order of uiState.profiles. The index handed to the callbacks is the
        // position in that list, so callers must look the profile up in the same list.
        uiState.profiles.forEachIndexed { index, profile ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = profile.name, fontWeight = FontWeight.Medium)
                    Text(text = maskAadhaar(profile.uid), fontSize = 12.sp)
                }
                // The switch button is hidden only on the row whose full uid equals the shown uid;
                // every other row can be switched to.
                if (profile.uid != uid) {
                    Button(onClick = { onSwitchProfileClick(index) }) {
                        Text(stringResource(R.string.switch_profile))
                    }
                }
                // Remove is offered on every row, including the shown profile, and reports the row
                // index through onProfileTap.
                TextButton(onClick = { onProfileTap(index) }) {
                    Text(stringResource(R.string.remove_profile), color = Color(0xFFB3261E))
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        TextButton(onClick = onSetUpAadhaarClick) { Text(stringResource(R.string.reset_app)) }
        // null tells onProfileTap that the whole wallet is meant rather than one profile index.
        TextButton(onClick = { onProfileTap(null) }) { Text(stringResource(R.string.reset_wallet)) }
    }
}

@Composable
fun ProfileActionButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(text) }
}

@Composable
fun ProfileNameHeader(name: String) {
    Text(text = name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
}

/**
 * Asks for the app PIN and checks it against the stored PIN hash. A matching PIN runs
 * onResetWalletClick; cancel runs onContentClick. With biometrics enabled the dialog says so, the
 * PIN stays the check.
 */
@Composable
fun PinVerificationDialog(
    ImageBitmapUrl: String,
    onContentClick: () -> Unit,
    onResetWalletClick: () -> Unit,
    isBiometricEnabled: Boolean,
) {
    // The context is read here, during composition, because the confirm click handler runs outside
    // composition and cannot read LocalContext.
    val context = LocalContext.current
    // pin and isError last across recompositions but not beyond the dialog, so reopening it starts
    // with an empty PIN and no error.
    var pin by remember { mutableStateOf("") }
    var isError by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onContentClick,
        title = { Text(stringResource(R.string.enter_pin)) },
        text = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The image data goes through decodeBase64Bitmap; a blank value draws no image.
                if (ImageBitmapUrl.isNotBlank()) {
                    Image(
                        bitmap = decodeBase64Bitmap(ImageBitmapUrl),
                        contentDescription = null,
                        modifier = Modifier.size(64.dp)
                    )
                }
                // Biometric state only adds this hint line; the check below is the same either
                // way.
                if (isBiometricEnabled) {
                    Text(stringResource(R.string.enter_your_pin_to_unlock), fontSize = 12.sp)
                }
                OutlinedTextField(
                    value = pin,
                    onValueChange = { value ->
                        pin = value.filter { it.isDigit() }.take(6)
                        isError = false
                    },
                    label = { Text(stringResource(R.string.enter_pin)) },
                    visualTransformation = PasswordVisualTransformation(),
                    isError = isError,
                    singleLine = true
                )
                if (isError) {
                    Text(stringResource(R.string.incorrect_pin), color = Color(0xFFB3261E), fontSize = 12.sp)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                val storedHash = SharedPreferencesStorage(context).getString("user_pin_hash")
                if (storedHash != null && PinEncryptionUtils.isPinValid(pin, storedHash)) {
                    // Reached only when a hash is stored under user_pin_hash and isPinValid
                    // accepts the typed PIN. With no stored hash every attempt fails.
                    onResetWalletClick()
                } else {
                    // A wrong PIN keeps the dialog open with the error shown and the typed digits
                    // kept, until the next edit clears the error.
                    isError = true
                }
            }) { Text(stringResource(R.string.verify)) }
        },
        dismissButton = {
            TextButton(onClick = onContentClick) { Text(stringResource(R.string.cancel)) }
        }
    )
}

/**
 * The change-photo sheet of the profile screen: the title, then change photo (clickHandler checks
 * the six-month limit or starts the face capture) and cancel (actionHandler). Nothing is shown
 * while showDialog is false.
 */
@Composable
fun ProfileItem(
    title: String,
    clickHandler: ProfileClickHandler,
    actionHandler: ProfileActionHandler,
    modifier: Modifier,
    showDialog: Boolean,
) {
    // Returning early emits nothing, so the caller can show or hide the sheet with this flag alone
    // and keep calling ProfileItem.
    if (!showDialog) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(16.dp))
        // Both button labels come from shared composable lambdas, run with the current composer
        // and zero changed flags.
        TextButton(onClick = { clickHandler.invoke() }) {
            `ComposableSingletons$ProfileScreenKt`.changePhotoLabel.invoke(this, GapComposer.current(), 0)
        }
        TextButton(onClick = { actionHandler.invoke() }) {
            `ComposableSingletons$ProfileScreenKt`.cancelLabel.invoke(this, GapComposer.current(), 0)
        }
    }
}

/**
 * This overload is for callers that pass a composer and changed flags; it calls the version above,
 * which takes the composer from composition.
 */
@Composable
fun ProfileItem(
    title: String,
    clickHandler: ProfileClickHandler,
    actionHandler: ProfileActionHandler,
    modifier: Modifier,
    showDialog: Boolean,
    composer: Composer,
    changed: Int,
) = ProfileItem(title, clickHandler, actionHandler, modifier, showDialog)
