/*
 * Starts ConsentApproveActivity with each SdJWTModel from sdJwtFlow stored under "extra". It works
 * like ConsentStartCollector, and no result is returned to MainActivity.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.consent.ConsentApproveActivity
import `in`.gov.valberio.pehchaan.model.SdJWTModel
import kotlinx.coroutines.flow.FlowCollector

internal class SdJwtStartCollector(private val activity: MainActivity) : FlowCollector<SdJWTModel> {
    override suspend fun emit(value: SdJWTModel) {
        activity.startActivity(
            Intent(activity, ConsentApproveActivity::class.java).putExtra("extra", value)
        )
    }
}
