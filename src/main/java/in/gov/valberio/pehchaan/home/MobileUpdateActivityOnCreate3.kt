/*
 * Feeds userConsentFlow into MobileUpdateActivityOnCreate31 and suspends for as long as the flow
 * keeps emitting.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

class MobileUpdateActivityOnCreate3(private val activity: MobileUpdateActivity, private val state: MutableState<Boolean>) {
    suspend fun collectFlow() {
            activity.viewModel.userConsentFlow.collect(MobileUpdateActivityOnCreate31(activity, state))
    }
}
