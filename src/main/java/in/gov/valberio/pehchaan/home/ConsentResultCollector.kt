/*
 * Starts ConsentApproveActivity for each SdJWTModel from consentResultFlow. Unlike the two other
 * consent collectors, it expects a result back.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.consent.ConsentApproveActivity
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentResultCollector(private val activity: MainActivity) : FlowCollector<SdJWTModel> {
    override suspend fun emit(value: SdJWTModel) {
        // The approval outcome reaches MainActivity through its credentialLauncher.
        activity.credentialLauncher.launch(
            Intent(
                activity,
                ConsentApproveActivity::class.java
            ).putExtra("extra", value)
        )
    }
}
