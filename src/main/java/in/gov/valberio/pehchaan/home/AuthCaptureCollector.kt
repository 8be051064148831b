/*
 * Opens PerformAdditionalAuthenticationActivity for each PendingAuth from authFlow. The value
 * travels under the key "extra", so that screen must read the same key.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import kotlinx.coroutines.flow.FlowCollector

internal class AuthCaptureCollector(private val activity: MainActivity) : FlowCollector<PendingAuth> {
    override suspend fun emit(value: PendingAuth) {
        // The result returns to MainActivity tagged with authCaptureRequestCode, which is all that
        // separates it from the eAadhaar and masked-Aadhaar launches of this same screen.
        activity.startActivityForResult(
            Intent(
                activity,
                PerformAdditionalAuthenticationActivity::class.java
            ).putExtra("extra", value),
            activity.authCaptureRequestCode
        )
    }
}
