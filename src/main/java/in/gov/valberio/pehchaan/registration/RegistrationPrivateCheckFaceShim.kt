// Temporary, for the registration developer's private build only (listed in build-excluded.txt):
// stands in for FaceAuthActivity while the face developer's class does not compile yet. Deleted
// before the registration work is handed over.
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class FaceAuthActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val code = System.getProperty("reg.check.faceResult", "2000").toInt()
        setResult(code, Intent().putExtra("PID", System.getProperty("reg.check.facePid")).putExtra("txnId", intent.getStringExtra("txnId")))
        finish()
    }
}
