/*
 * Reacts only to failures; Content and Fetching are ignored, so successful results leave the
 * screen unchanged.
 */
package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlinx.coroutines.flow.FlowCollector

/** Shows an error dialog when the collected request fails. */
internal class MainActivityOnCreate17Collector(private val activity: MainActivity) :
    FlowCollector<ApiState<*>> {
    override suspend fun emit(it: ApiState<*>) {
        // Every state is listed, which keeps this when exhaustive over the sealed ApiState type.
        when (it) {
            is ApiState.Error -> MainActivity.showErrorDialog(activity, it.msg)
            is ApiState.Content -> {
            }

            ApiState.Fetching -> {
            }
        }
    }
}
