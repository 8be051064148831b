/*
 * Shows a language picker fed by the view model's language list. Picking an entry stores its code
 * under "selected_language", applies it as the app locale and logs an analytics event. It then
 * relaunches MainActivity and finishes this screen. On destroy, it reads the stored choice back
 * and sets the result to OK or canceled.
 */
package `in`.gov.valberio.pehchaan.language

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import `in`.gov.valberio.analyticsmod.AnalyticsEvent
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity
import `in`.gov.valberio.pehchaan.utility.utils.setAppLocale
import java.util.Locale
import kotlinx.coroutines.launch

class LanguageChangeActivity: BaseActivity() {

    private val viewModel: LanguageSelectionViewModel by viewModels()

    private val sharedPreferences by lazy { SharedPreferencesStorage(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The list starts empty, so the picker first draws with no languages until the view
            // model's flow emits.
            val language = viewModel.languages.collectAsState(emptyList()).value
            LanguageSelectionScreen(language) { model ->
                lifecycleScope.launch {
                    // The locale code is stored, not the display name, and onDestroy checks this
                    // same key.
                    sharedPreferences.saveString("selected_language", model.code)
                    setAppLocale(this@LanguageChangeActivity, Locale(model.code))
                    // Restart the main screen so the new locale is applied
                    val intent = Intent(this@LanguageChangeActivity, MainActivity::class.java).apply {
                        // CLEAR_TOP removes screens above MainActivity in the task, so the main
                        // screen is rebuilt with the new locale.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    AnalyticsService.service.enqueue(AnalyticsEvent.LanguageChanged(model.language))
                    startActivity(intent)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleScope.launch {
            val selected = sharedPreferences.getString("selected_language")
            // A missing or empty stored code counts as no language chosen.
            if (selected.isNullOrEmpty()) {
                setResult(RESULT_CANCELED)
            } else {
                setResult(RESULT_OK)
            }
        }
    }

}
