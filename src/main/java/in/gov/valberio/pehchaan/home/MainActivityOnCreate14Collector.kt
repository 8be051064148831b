/*
 * Handles unlock results exactly as MainActivityOnCreate13Collector handles refresh results,
 * writing the same flag and the same aadhaarBase64 state.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.credential.Apicredentialserver

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityOnCreate14Collector(private val activity: MainActivity) :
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
                // Throws ClassCastException unless the payload is an EAadhaarResponsePayload, and
                // each successful unlock overwrites any earlier value.
                activity.mainViewModel.aadhaarBase64.value =
                    (value.response as Apicredentialserver.EAadhaarResponsePayload).eAadhaar
            }
        }
    }
}
