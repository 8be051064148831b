/*
 * Shows the outcome screen after a consent flow. The intent supplies the AUA name and the flow
 * mode, which default to an empty name and "normal". The result is SUCCESS while the view model's
 * response flow holds a non-null value and FAILURE otherwise, and it recomposes when that flow
 * emits. Returning home closes this task's activities and starts MainActivity, while retry only
 * finishes this screen.
 */
package `in`.gov.valberio.pehchaan.consent

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import `in`.gov.valberio.pehchaan.home.MainActivity
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity

class ConsentSuccessActivity : BaseActivity() {
    private val viewModel: ConsentSuccessViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val auaName = intent.getStringExtra("aua_name") ?: ""
        val consentMode = intent.getStringExtra("flow")
        setContent {
            val responseFlow by viewModel.responseFlow.collectAsState()
            val result = if (responseFlow != null) ConsentResult.SUCCESS else ConsentResult.FAILURE
            ConsentResultView(
                mode = consentMode ?: "normal",
                result = result,
                auaName = auaName,
                onReturnHome = {
                    finishAffinity()
                    startActivity(Intent(this, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                },
                onRetry = {
                    finish()
                }
            )
        }
    }
}
