/*
 * Opens the same authentication screen as AuthCaptureCollector for each PendingAuth from
 * eAadhaarAuthFlow, with the value stored under "extra".
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import kotlinx.coroutines.flow.FlowCollector

internal class EAadhaarCollector(private val activity: MainActivity) : FlowCollector<PendingAuth> {
    override suspend fun emit(value: PendingAuth) {
        // Only eAadhaarRequestCode lets MainActivity tell this screen's result apart from the
        // other PendingAuth launches.
        activity.startActivityForResult(
            Intent(
                activity,
                PerformAdditionalAuthenticationActivity::class.java
            ).putExtra("extra", value),
            activity.eAadhaarRequestCode
        )
    }
}
