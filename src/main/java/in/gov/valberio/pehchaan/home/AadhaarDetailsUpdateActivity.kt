/*
 * Shows the update-and-track screens for one Aadhaar number and sends the update requests that
 * need an extra authentication step. onCreate reads the holder's details from the intent, reads
 * the lock flag for this uid from shared storage and hosts a Compose navigation graph. It also
 * starts collecting two view-model flows. Each event from those flows opens
 * PerformAdditionalAuthenticationActivity, and each flow uses its own request code.
 * onActivityResult uses that code to pick a handler. The handler either builds a mobile-only SRN
 * save request or asks the view model to encode an address-update request, and both handlers read
 * the uid that onCreate stored.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.model.MetaData
import `in`.gov.valberio.pehchaan.model.SRNRequest
import `in`.gov.valberio.pehchaan.model.UpdateIndicator
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import kotlinx.coroutines.launch

class AadhaarDetailsUpdateActivity : BaseActivity() {

    val detailsViewModel: AadhaarDetailsUpdateViewModel by viewModels()
    @JvmField
    val documentViewModelLazy = viewModels<DocumentBasedViewModel>()
    /**
     * Delegates to the same lazy as documentViewModelLazy, so the field and this property resolve
     * to one view-model instance.
     */
    val documentViewModel: DocumentBasedViewModel by documentViewModelLazy

    /**
     * Assigned in onCreate, with an empty string for any missing extra; reading one before
     * onCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var uid: String
    lateinit var mobile: String
    lateinit var fullName: String
    lateinit var email: String
    lateinit var isMinor: String


    override fun attachBaseContext(newBase: Context) {
        // The language code stored under "selected_language" sets the locale for the whole
        // activity; a null result falls back to "en".
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language")
        super.attachBaseContext(LocaleHelper.setLocale(newBase, selectedLanguage ?: "en"))
    }

    /**
     * These codes are the only link between a launched authentication screen and its handler in
     * onActivityResult, so the two values must stay different.
     */
    val requestCodeSave = 1234
    val requestCodeTrack = 1235
    private fun handleSaveUpdate(data: Intent?) {
        // With no capture-sequence extra this is null, and the request is still sent with a null
        // sequence.
        val authCaptureSeq: Apicommon.AuthCaptureSequence? = data?.getByteArrayExtra("authCaptureSequence")?.let {
            Apicommon.AuthCaptureSequence.parseFrom(it)
        }
        val metaData = MetaData(
            updateIndicator = UpdateIndicator(name = false, dob = false, gender = false, address = false, hof = false, email = false, mobile = true),
            status = "draft",
            action = "save"
        )
        val srnRequest = SRNRequest(
            uid, "", metaData,
            authCaptureSeq?.let { AadhaarDetailsUpdateViewModel.toSequenceJson(it) }
        )
        AnalyticsService.service.enqueue(AnalyticsEvent.MobileSRNCreate)
        // The JSON goes to the view model as Base64.DEFAULT text, which wraps long output across
        // lines.
        val request = Gson().toJson(srnRequest).toByteArray().let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }
        detailsViewModel.fetchSRN(request)
    }


    private fun handleTrackUpdateRequest(data: Intent?) {
        val authCaptureSeq: Apicommon.AuthCaptureSequence? = data?.getByteArrayExtra("authCaptureSequence")?.let {
            Apicommon.AuthCaptureSequence.parseFrom(it)
        }
        // Unlike handleSaveUpdate, the view model builds and encodes the whole request here from
        // the uid and the optional sequence.
        val request = AadhaarDetailsUpdateViewModel
            .encodeAddressUpdateRequest(uid, authCaptureSeq)
        detailsViewModel.fetchSRNForAddressUpdate(request)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result that carries no data intent is ignored even when it is RESULT_OK, and so is any
        // unknown request code.
        data?.let{ intent ->
            when (requestCode) {
                requestCodeSave -> {
                    if (resultCode == RESULT_OK) {
                        handleSaveUpdate(data)
                    }
                }
                requestCodeTrack -> {
                    if (resultCode == RESULT_OK) {
                        handleTrackUpdateRequest(data)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uid = intent.getStringExtra("uid") ?: ""
        mobile = intent.getStringExtra("mobile") ?: ""
        fullName = intent.getStringExtra("name") ?: ""
        email = intent.getStringExtra("email") ?: ""
        isMinor = intent.getStringExtra("isMinor") ?: ""
        val sharedStorage = SharedPreferencesStorage(this)
        // Reads the stored string for this uid; a missing value, or any value other than "true" in
        // any letter case, gives false.
        val aadhaarLock = sharedStorage.getString(key = "aadhaar_lock_$uid")?.toBoolean() ?: false
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                NavHost(navController = navController, startDestination = "update_and_track", builder = UpdateAndTrackGraphBuilder(
                    this@AadhaarDetailsUpdateActivity, navController, aadhaarLock
                ) as NavGraphBuilder.() -> Unit)
            }
        }

        // Each pending authentication opens the additional authentication screen; its result comes back in onActivityResult
        lifecycleScope.launch {
            // These collectors run until lifecycleScope is cancelled when the activity is
            // destroyed. Each emitted event is passed on unchanged as the "extra" extra.
            detailsViewModel.srnPendingAuth.collect { event ->
                startActivityForResult(Intent(this@AadhaarDetailsUpdateActivity,
                    PerformAdditionalAuthenticationActivity::class.java).apply {
                    putExtra("extra", event)
                }, requestCodeSave)
            }
        }

        lifecycleScope.launch {
            detailsViewModel.addressUpdatePendingAuth.collect { event ->
                startActivityForResult(Intent(this@AadhaarDetailsUpdateActivity,
                    PerformAdditionalAuthenticationActivity::class.java).apply {
                    putExtra("extra", event)
                }, requestCodeTrack)
            }
        }
    }

}
