/*
 * Feeds addDataFlow into MobileUpdateActivityOnCreate41 and suspends for as long as the flow keeps
 * emitting.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

class MobileUpdateActivityOnCreate4(private val activity: MobileUpdateActivity, private val state: MutableState<Boolean>) {
    suspend fun collectFlow() {
            activity.viewModel.addDataFlow.collect(MobileUpdateActivityOnCreate41(activity, state))
    }
}
