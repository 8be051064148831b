/*
 * Runs the offline eKYC download screen, with the locale set from a stored language before the
 * context attaches and the uid read from the launching intent in onCreate. The view model drives
 * the flow through two streams: each value on pendingAuthFlowPublic opens
 * PerformAdditionalAuthenticationActivity for a result, and the returned capture sequence goes
 * back into viewModel.downloadEKyc with uid and pin. apiStateFlowPublic is shown as a loading flag
 * for shareCodeContent or an error toast. On content, the PDF path and pin are handed to
 * DownloadEKycSuccessActivity and this screen closes.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope
import com.valberio.andromeda.v1.common.Apicommon
import `in`.gov.valberio.pehchaan.BaseActivity
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.onboarding.LocaleHelper
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors
import `in`.gov.valberio.pehchaan.utility.theme.ThemeKt
import kotlinx.coroutines.launch
import unnamed.TitleRowWithBack

class DownloadEKycActivity : BaseActivity() {
    override fun attachBaseContext(newBase: Context) {
        // When the stored-language lookup yields null, English is used, so the locale wrap below
        // always gets a language code.
        val lang = com.google.android.gms.internal.mlkit_vision_face.a.h(newBase, "selected_language") ?: "en"
        val localeContext = LocaleHelper.setLocale(newBase, lang)
        super.attachBaseContext(localeContext)
    }
    val viewModel: DownloadEKycViewModel by viewModels()
    /**
     * Assigned in onCreate, which runs before any activity result is delivered, so
     * onActivityResult can read it.
     */
    lateinit var uid: String
    var pin: String = ""

    // Request code for the additional authentication screen
    private val authRequestCode = 1001

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes and cancelled or failed authentications are ignored, so
        // no download starts.
        if (requestCode == authRequestCode && resultCode == RESULT_OK) {
            val bytes = data?.getByteArrayExtra("authCaptureSequence")
            // If the result carries no byte extra, seq stays null and downloadEKyc is called with
            // a null sequence.
            val seq = bytes?.let { Apicommon.AuthCaptureSequence.parseFrom(it) }
            viewModel.downloadEKyc(uid, pin, seq)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string rather than leaving the lateinit field unset.
        uid = intent.getStringExtra("uid") ?: ""
        val mobile = intent.getStringExtra("mobile")
        val mobileNo = intent.getStringExtra("name")

        // The collector lives in lifecycleScope, so every emission while the activity exists opens
        // another authentication screen.
        lifecycleScope.launch {
            viewModel.pendingAuthFlowPublic.collect { authExtra ->
                val authIntent =
                    Intent(
                        this@DownloadEKycActivity,
                        PerformAdditionalAuthenticationActivity::class.java,
                    )
                authIntent.putExtra("extra", authExtra)
                startActivityForResult(authIntent, authRequestCode)
            }
        }

        setContent {
            ThemeKt.AppTheme(false, false, ComposableLambdaImpl(-1034711565, { _: Composer, _: Int ->
                val apiState = viewModel.apiStateFlowPublic.collectAsState(null)
                // Only the Fetching state counts as loading; null, Error and Content all give
                // false.
                val isLoading = apiState.value == ApiState.Fetching

                // Keyed on the state value, the effect runs again only when the state changes, so
                // an unchanged Error is not toasted twice.
                LaunchedEffect(apiState.value) {
                    when (apiState.value) {
                        is ApiState.Error -> {
                            Toast.makeText(
                                this@DownloadEKycActivity,
                                (apiState.value as ApiState.Error).msg,
                                Toast.LENGTH_LONG,
                            ).show()
                        }
                        is ApiState.Content<*> -> {
                            val content = apiState.value as ApiState.Content<*>
                            val intent =
                                Intent(
                                    this@DownloadEKycActivity,
                                    DownloadEKycSuccessActivity::class.java,
                                ).apply {
                                    // The content response must be a String; any other type makes
                                    // this cast throw.
                                    putExtra("pdfPath", content.response as String)
                                    putExtra("pin", pin)
                                }
                            startActivity(intent)
                            // Finishing here removes this screen from the back stack, so Back from
                            // the success screen does not return to it.
                            finish()
                        }
                        else -> {}
                    }
                }

                // Back in the title row simply finishes the activity without touching the view
                // model.
                Scaffold(
                    topBar = {
                        TitleRowWithBack(
                            title = stringResource(R.string.download_offline_head),
                            onBack = { finish() },
                        )
                    },
                    containerColor = AadhaarColors.background,
                ) { padding ->
                    DownloadEKycActivityKt.shareCodeContent(
                        isLoading,
                        HomeCallbackDispatcher(this@DownloadEKycActivity, 1),
                        FinishActivityAction(this@DownloadEKycActivity, 0),
                        Modifier.padding(padding),
                        GapComposer.current(),
                        0,
                    )
                }
            }, true), GapComposer.current(), 0)
        }
    }
}
