/*
 * Turns each ApiState into a UI action: a successful response goes to the wallet, and an error
 * opens a dialog with its message.
 */
package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

internal class ApiStateCollector(private val activity: MainActivity) : FlowCollector<ApiState<*>> {
    override suspend fun emit(value: ApiState<*>) {
        when (value) {
            is ApiState.Content<*> -> {
                // The payload must be a String; any other type throws ClassCastException here.
                invokeWallet(activity, value.response as String)
            }

            is ApiState.Error -> MainActivity.showErrorDialog(activity, value.msg)

            // Nothing to do while the request is in flight.
            ApiState.Fetching -> Unit
        }
    }
}
