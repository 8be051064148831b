/*
 * Shows the active Aadhaar profile screen and drives profile removal and wallet reset through
 * MainActivityViewModel. The Compose UI draws nothing until uiStateFlow emits a non-null state.
 * User taps then set local dialog flags. Confirming a removal calls onRemoveProfileRequested,
 * while a reset passes through a confirmation dialog and then the PIN dialog before
 * onResetWalletRequested runs. Two coroutines collect view model streams: deleteResults rewrites
 * the stored profile lists, and navigationEvents restarts the app at SplashActivity in a fresh
 * task. onResume reloads stored profiles and passes the active profile's lock flag to the view
 * model.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.home.MainActivityViewModel
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import `in`.gov.valberio.pehchaan.registration.showErrorDialog
import `in`.gov.valberio.pehchaan.utility.storage.sharedpref.SharedPreferenceHandlerImpl
import `in`.gov.valberio.pehchaan.utility.utils.setLocale
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import java.util.UUID

/**
 * Displays the active Aadhaar profile on this device.
 *
 * Features:
 * - Remove a profile (with confirmation)
 * - Reset entire wallet (with confirmation and PIN verification)
 */
class ProfileActivity : BaseActivity() {

    // ── ViewModel ──────────────────────────────────────────────────────────────
    val viewModel: MainActivityViewModel by viewModels()

    // ── PIN Dialog State ──────────────────────────────────────────────────────
    @JvmField
    val showPinDialog = mutableStateOf(false)

    private val requestCode = 999

    /**
     * Written when the switch-profile button or the PIN dialog content is tapped, taking the uid
     * of the profile currently shown.
     */
    @JvmField
    var selectedUid = ""

    /**
     * Passes RESULT_OK on as this activity's own result so its caller sees the change; any other
     * result code leaves the result untouched.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
            }
            if (result.resultCode == PHOTO_CAPTURED) {
                saveCapturedPhoto()
            }
            showPinDialog.value = false
        }

    // ── Language Localization ─────────────────────────────────────────────────
    override fun attachBaseContext(newBase: Context) {
        // The value returned for the "selected_language" key, or "en" when it is null, becomes the
        // locale wrapped around the base context before super runs, so resources resolve in that
        // language.
        val lang = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"
        super.attachBaseContext(setLocale(newBase, Locale(lang)))
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back always finishes this screen, replacing the default back handling.
        onBackPressedDispatcher.addCallback(this) { finish() }
        // ── Observe profile-removal result ────────────────────────────────────
        lifecycleScope.launch {
            // The stored details, QR code and SD-JWT lists are parallel, so the removed index is
            // dropped from each to keep them aligned. For example, with three profiles and index
            // 1, entries 0 and 2 remain and old entry 2 becomes index 1 in every list.
            viewModel.deleteResults.collect { deleteState ->
                when (deleteState) {
                    is ApiState.Content -> {
                        val sp = SharedPreferencesStorage(this@ProfileActivity)
                        val rawDetails = sp.getAadharDetails()
                        val rawQrCodes = sp.getQrCodeList()
                        val rawSdJwList = sp.getSdJwtList()
                        // Assumes a Content emission on this stream always carries a
                        // ProfileRemoveResponse; any other response type throws ClassCastException
                        // here.
                        val removeResp = deleteState.response as MainActivityViewModel.ProfileRemoveResponse
                        val idx = removeResp.index
                        val remainingDetails = rawDetails.withoutIndex(idx)
                        val remainingQrCodes = rawQrCodes.withoutIndex(idx)
                        val remainingSdJwts = rawSdJwList.withoutIndex(idx)
                        // The uid is read from the unfiltered list at the original index, because
                        // that entry no longer exists in remainingDetails.
                        val removedUid = Gson().fromJson(rawDetails[idx], AadharResponse::class.java).uid
                        // The photo flag key embeds the uid, so only the removed profile's flag is
                        // cleared.
                        val editor = sp.prefs.edit()
                        editor.remove("profile_photo_updated_$removedUid")
                        editor.apply()
                        viewModel.deleteProfilePictureById(removedUid)
                        // When the last profile goes, the view model clears everything instead of
                        // saving three empty lists.
                        if (remainingDetails.isEmpty()) {
                            viewModel.logOutUser()
                        } else {
                            sp.setAadharDetails(remainingDetails)
                            sp.setQrCodeList(remainingQrCodes)
                            sp.setSdJwtList(remainingSdJwts)
                            // Switch the UI to the first remaining profile.
                            val aadharResponse = Gson().fromJson(remainingDetails[0], AadharResponse::class.java)
                            // The first remaining profile becomes the active one and is passed
                            // with a newly generated random UUID string.
                            viewModel.selectProfile(
                                UUID.randomUUID().toString(),
                                aadharResponse,
                                remainingDetails,
                                remainingQrCodes
                            )
                        }
                        // Set after either branch so the caller learns that the stored profiles
                        // changed.
                        setResult(Activity.RESULT_OK)
                    }
                    is ApiState.Error -> {
                        // Falls back to a fixed English message when the error carries no msg.
                        Toast.makeText(this@ProfileActivity,
                            deleteState.msg ?: "Unable to remove profile",
                            Toast.LENGTH_SHORT).show()
                    }
                    // Fetching is ignored, so no progress indicator appears while a removal is
                    // pending.
                    ApiState.Fetching -> {
                    }
                }
            }
        }
        // ── Observe pending ops (reset wallet) ────────────────────────────────
        lifecycleScope.launch {
            viewModel.navigationEvents.collect {
                // Every emission starts SplashActivity, whatever its value. NEW_TASK together with
                // CLEAR_TASK discards this activity and the rest of the task, so back cannot
                // return here.
                val intent = Intent(this@ProfileActivity, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
        // This language extra only goes to BioProfileView and is separate from the locale chosen
        // in attachBaseContext.
        val viewProfileLang = intent.getStringExtra("language") ?: "en"
        setContent {
            // These flags live in remember, so they survive recomposition but are lost if the
            // activity is recreated.
            var showProgressDialog by remember { mutableStateOf(false) }
            var showRemoveProfileDialogAtIndex by remember { mutableStateOf<Int?>(null) }
            var showResetPinDialog by remember { mutableStateOf(false) }
            var switchToIndex by remember { mutableStateOf<Int?>(null) }
            var photoSheet by remember { mutableStateOf(false) }
            val photos by viewModel.profiles.collectAsState()

            // Stays null until the flow's first emission, and the let below skips all UI until
            // then.
            val resources = viewModel.uiState.collectAsState(initial = null).value

            resources?.let { uiState ->
                BioProfileView(
                    photoBitmap = uiState.qrCode,
                    language = viewProfileLang,
                    profileImage = uiState.aadharInfo.image,
                    name = uiState.aadharInfo.name,
                    uid = uiState.aadharInfo.uid,
                    uiState = uiState,
                    onProfileTap = { index: Int? ->
                        // A null index requests a wallet reset, otherwise removal of that profile.
                        if (index == null) {
                            showResetPinDialog = true
                        } else {
                            showRemoveProfileDialogAtIndex = index
                            // The removal dialog needs both this flag and a non-null index. A
                            // removal tap sets both, and either dialog button clears both.
                            photoSheet = false
                            showPinDialog.value = true
                        }
                    },
                    onBackClick = { finish() },
                    onSetUpAadhaarClick = { showPinDialog.value = true },
                    onSwitchProfileClick = {
                        selectedUid = uiState.profiles[it].uid
                        switchToIndex = it
                        photoSheet = false
                        showPinDialog.value = true
                    },
                    profilePhoto = photos.firstOrNull { it.profileId == uiState.aadharInfo.uid }?.imagePath
                        ?.let { File(it) }?.takeIf { it.exists() }
                        ?.let { Base64.encodeToString(it.readBytes(), Base64.NO_WRAP) },
                    onChangePhotoClick = {
                        photoSheet = true
                        ProfileClickHandler(this@ProfileActivity, uiState, 0).invoke()
                    },
                )

                // ── Dialogs ───────────────────────────────────────────────────
                if (showProgressDialog && showRemoveProfileDialogAtIndex != null) {
                    // Confirming removes the profile at the stored index. Both buttons clear both
                    // flags, so the dialog closes in either case.
                    var errorTitle = stringResource(R.string.are_you_sure1)
                    var errorMessage = stringResource(R.string.you_want_to_remove_this_profile_from_this_device)
                    var positiveBtn = stringResource(R.string.yes_remove_profile)
                    var negativeBtn = stringResource(R.string.cancel2)
                    showErrorDialog(
                        title = errorTitle,
                        message = errorMessage,
                        positiveText = positiveBtn,
                        negativeText = negativeBtn,
                        onConfirm = {
                            showRemoveProfileDialogAtIndex?.let { viewModel.removeProfile(it, uiState.profiles[it].uid, UUID.randomUUID().toString()) }
                            showProgressDialog = false
                            showRemoveProfileDialogAtIndex = null
                        },
                        onDismiss = {
                            showProgressDialog = false
                            showRemoveProfileDialogAtIndex = null
                        }
                    )
                }

                if (showResetPinDialog) {
                    // Proceeding here does not reset anything itself; it only hides this dialog
                    // and opens the PIN dialog, which triggers the reset.
                    var errorTitle = stringResource(R.string.are_you_sure)
                    var errorMessage = stringResource(R.string.all_the_registered_profiles_will_be_erased)
                    var positiveBtn = stringResource(R.string.proceed1)
                    var negativeBtn = stringResource(R.string.cancel1)
                    showErrorDialog(
                        title = errorTitle,
                        message = errorMessage,
                        positiveText = positiveBtn,
                        negativeText = negativeBtn,
                        onConfirm = {
                            showResetPinDialog = false
                            photoSheet = false
                            showPinDialog.value = true
                        },
                        onDismiss = {
                            showResetPinDialog = false
                        }
                    )
                }
                // Opened by three paths: set up, switch profile and the reset confirmation. Only
                // its onResetWalletClick starts the reset, while a content tap just records the
                // uid and closes it. The biometric flag comes from the view model state set in
                // onResume.
                if (showPinDialog.value && photoSheet) {
                    ProfileItem(
                        title = stringResource(R.string.photo),
                        clickHandler = ProfileClickHandler(this@ProfileActivity, uiState, 1),
                        actionHandler = ProfileActionHandler(this@ProfileActivity, 3),
                        modifier = Modifier,
                        showDialog = true
                    )
                } else if (showPinDialog.value) {
                    PinVerificationDialog(
                        ImageBitmapUrl = uiState.aadharInfo.image,
                        onContentClick = {
                            selectedUid = uiState.aadharInfo.uid
                            showPinDialog.value = false
                            switchToIndex = null
                            showRemoveProfileDialogAtIndex = null
                        },
                        onResetWalletClick = {
                            showPinDialog.value = false
                            val switchIndex = switchToIndex
                            when {
                                switchIndex != null -> {
                                    switchToIndex = null
                                    switchProfile(switchIndex)
                                }
                                showRemoveProfileDialogAtIndex != null -> showProgressDialog = true
                                else -> viewModel.logOutUser()
                            }
                        },
                        isBiometricEnabled = uiState.isBioProcessing
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        /** The result code of the face capture screen when the capture was verified. */
        const val PHOTO_CAPTURED = 2000
    }

    /**
     * Keeps the photo that the face capture screen took (its "keyFullImage" preference) as the
     * profile photo of selectedUid, and marks the profile's photo as changed.
     */
    private fun saveCapturedPhoto() {
        val photo = SharedPreferenceHandlerImpl(this).prefs.getString("keyFullImage", null) ?: return
        viewModel.saveProfilePicture(photo, selectedUid)
        SharedPreferencesStorage(this).prefs.edit().putBoolean("profile_photo_updated_$selectedUid", true).apply()
        setResult(Activity.RESULT_OK)
    }

    /** Makes the stored profile at index the active one, as a swipe on the home card does. */
    private fun switchProfile(index: Int) {
        val sp = SharedPreferencesStorage(this)
        val details = sp.getAadharDetails()
        if (index !in details.indices) return
        val profile = Gson().fromJson(details[index], AadharResponse::class.java)
        viewModel.onProfSwipe(UUID.randomUUID().toString(), profile, details, sp.getQrCodeList())
        setResult(Activity.RESULT_OK)
    }

    // Returns a copy without the element at [index], or the list itself when the index is out of range.
    private fun List<String>.withoutIndex(index: Int): List<String> =
        if (index < 0 || index >= size) this else toMutableList().apply { removeAt(index) }

    // ── Resume: refresh lock state and profile list ───────────────────────────

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so changes made on other screens show up here.
        viewModel.reloadProfilesFromStorage()
        val uid = SharedPreferencesStorage(this).getActiveUid()
        // The lock flag is stored as a string under a key built from the active uid. A missing key
        // or any value other than "true" (ignoring case) gives false.
        val isLocked = SharedPreferencesStorage(this).getString("aadhaar_lock_${uid}")?.toBoolean() ?: false
        // Passes the lock state to the view model each time the screen resumes.
        viewModel.setBioProcessing(isLocked)
    }
}
