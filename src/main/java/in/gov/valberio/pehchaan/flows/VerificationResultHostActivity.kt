package `in`.gov.valberio.pehchaan.flows

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import `in`.gov.valberio.pehchaan.AadhaarVerificationResultActivity
import `in`.gov.valberio.pehchaan.onboarding.BaseActivity

/**
 * Hosts the verification result screen for the auto QR flow: the extras it was started with go to
 * the result screen, and that screen's result and extras go back to the caller.
 */
class VerificationResultHostActivity : BaseActivity() {

    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        setResult(activityResult.resultCode, activityResult.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val intent = Intent(this, AadhaarVerificationResultActivity::class.java)
            getIntent().extras?.let { intent.putExtras(it) }
            resultLauncher.launch(intent)
        }
    }
}
