/*
 * Starts PerformAdditionalAuthenticationActivity for each PendingAuth emitted by
 * maskedAadhaarAuthFlow, with the value placed under "extra".
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.network.PendingAuth
import `in`.gov.valberio.pehchaan.registration.PerformAdditionalAuthenticationActivity
import kotlinx.coroutines.flow.FlowCollector

internal class MaskedAadhaarCollector(private val activity: MainActivity) : FlowCollector<PendingAuth> {
    override suspend fun emit(value: PendingAuth) {
        // maskedAadhaarRequestCode is the only difference from the other two PendingAuth
        // collectors, so it routes the returned result.
        activity.startActivityForResult(
            Intent(
                activity,
                PerformAdditionalAuthenticationActivity::class.java
            ).putExtra("extra", value),
            activity.maskedAadhaarRequestCode
        )
    }
}
