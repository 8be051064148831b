/*
 * Listens to save-verify results and either moves the activity on or reports failure; collecting
 * suspends the caller for as long as the flow keeps emitting.
 */
package `in`.gov.valberio.pehchaan.home

import android.widget.Toast

import `in`.gov.valberio.pehchaan.network.ApiState

suspend fun HOFFlowActivity.collectSaveVerify() {
    paymentViewModel!!.saveVerifyFlow.collect { state ->
        when (state) {
            is ApiState.Content -> {
                // Changing currentStep makes HofOnCreateContent draw the success screen.
                currentStep.value = CurrentHofStep.SUCCESS
            }
            is ApiState.Error -> {
                Toast.makeText(this, state.msg, Toast.LENGTH_LONG).show()
            }
            ApiState.Fetching -> {
                // Loading is shown from isSaveVerifyLoading
            }
        }
    }
}
