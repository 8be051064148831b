/*
 * Turns refresh results into view-model state: a failure clears the download-complete flag, a
 * success sets it and publishes the eAadhaar string, and Fetching changes nothing.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.credential.Apicredentialserver

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlinx.coroutines.flow.FlowCollector

/** Updates the refreshing flag and stores the received e-Aadhaar. */
internal class MainActivityOnCreate13Collector(private val activity: MainActivity) :
    FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {
        when (value) {
            ApiState.Fetching -> {
            }

            is ApiState.Error -> {
                activity.mainViewModel.setDownloadComplete(false)
            }

            is ApiState.Content -> {
                activity.mainViewModel.setDownloadComplete(true)
                // The cast throws ClassCastException if Content carries any other payload, and by
                // then the flag has already been set to true.
                activity.mainViewModel.aadhaarBase64.value =
                    (value.response as Apicredentialserver.EAadhaarResponsePayload).eAadhaar
            }
        }
    }
}
