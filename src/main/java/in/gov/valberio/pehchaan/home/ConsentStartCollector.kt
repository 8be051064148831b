/*
 * Opens ConsentApproveActivity for each SdJWTModel from consentFlow, with the model stored under
 * "extra".
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.consent.ConsentApproveActivity
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentStartCollector(private val activity: MainActivity) : FlowCollector<SdJWTModel> {
    override suspend fun emit(value: SdJWTModel) {
        // It uses plain startActivity, so no result comes back to MainActivity, unlike
        // ConsentResultCollector.
        activity.startActivity(
            Intent(
                activity,
                ConsentApproveActivity::class.java
            ).putExtra("extra", value)
        )
    }
}
