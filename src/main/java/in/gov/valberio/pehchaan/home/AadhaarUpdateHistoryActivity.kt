package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.utility.utils.applyLocale
import java.util.Locale

class AadhaarUpdateHistoryActivity : BaseActivity() {

    private val mainViewModel: MainActivityViewModel by viewModels()
    private val trackViewModel: TrackRequestViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        // The stored language falls back to "en" when none is saved, and is applied before the
        // base context is attached.
        val selectedLanguage = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"
        super.attachBaseContext(applyLocale(newBase, Locale(selectedLanguage)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uid = intent.getStringExtra("uid") ?: ""
        // The history fetch starts before the content is set, and runs even when the uid extra is
        // missing and empty.
        mainViewModel.fetchAadhaarUpdateHistory(uid)
        setContent {
            val saveProfileResults by mainViewModel.saveProfileResults.collectAsState()
            val trackEvents by trackViewModel.acknowledgementEvents.collectAsState()
            AadhaarUpdateHistoryScreen(
                saveProfileResults = saveProfileResults,
                acknowledgementEvents = trackEvents,
                uid = uid,
                navigateBack = {
                    finish()
                },
                navigateToCertificate = { data ->
                    startActivity( Intent(this, AadhaarDetailsActivity::class.java).apply {
                        // Missing profile fields are sent as empty strings, so the details screen
                        // always receives all three extras.
                        putExtra("name", data.updatedProfile?.user_name?:"")
                        putExtra("meta", data.updatedProfile?.meta_data?:"")
                        putExtra("qrdata", data.updatedProfile?.qrData?:"" )
                    })
                }
            )
        }
    }
}
