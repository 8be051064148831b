/*
 * Lets the user pick an app language and hands the choice back to the caller as an activity
 * result. The base context is localized from a stored language before creation, and the Compose
 * screen then renders the view model's list. A tap saves the code, queues an analytics event and
 * finishes with RESULT_OK carrying the code and name.
 */
package `in`.gov.valberio.pehchaan.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.utility.utils.localizedContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LanguageSelectionActivity : BaseActivity() {

    private val viewModel: LanguageSelectionViewModel by viewModels()
    private val preferences: SharedPreferencesStorage by lazy { SharedPreferencesStorage(this) }


    companion object {
        /**
         * Zero is the same value as Activity.RESULT_CANCELED, so callers see a cancellation.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    override fun attachBaseContext(context: Context) {
        val lang = com.google.android.gms.internal.mlkit_vision_face.a.h(context, "selected_language")
        // A null lookup falls back to English, so the base context still gets a locale.
        super.attachBaseContext(context.localizedContext(lang ?: "en"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val languages by viewModel.languages.collectAsState(initial = emptyList())
            LanguageSelectionScreen(languages) { selectedLanguage ->
                onLanguageSelected(selectedLanguage)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the activity is destroyed without finish(), and reports the default code
        // just when no language has been stored yet.
        if (!isFinishing) {
            runBlocking {
                val lang = preferences.getString("selected_language")
                if (lang.isNullOrEmpty()) {
                    setResult(DEFAULT_RESULT_CODE)
                }
            }
        }
    }

    private fun onLanguageSelected(language: LanguageModel) {
        lifecycleScope.launch {
            try {
                preferences.saveString("selected_language", language.code)
                // The language is saved before this call, so if the analytics service is null the
                // catch below returns the default code while the new language stays stored.
                AnalyticsService.service!!.enqueue(AnalyticsEvent.LanguageChanged(language.language))
                val resultIntent = Intent().apply {
                    putExtra("selected_language", language.code)
                    putExtra("language_name", language.language)
                }
                setResult(RESULT_OK, resultIntent)
                delay(100)
                finish()
            } catch (e: Exception) {
                setResult(DEFAULT_RESULT_CODE)
                finish()
            }
        }
    }
}
