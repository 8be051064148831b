/*
 * A stateless singleton, so one shared instance serves every collection, and every branch is
 * empty, so each emission is consumed with no effect.
 */
package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.network.ApiAuthState

import kotlinx.coroutines.flow.FlowCollector

/** Accepts every share event state without acting on it. */
internal object MainActivityOnCreate12Collector : FlowCollector<ApiAuthState<*>> {

    override suspend fun emit(value: ApiAuthState<*>) {
        // This when covers every state of the sealed type, so a new state needs a branch here.
        when (value) {
            is ApiAuthState.Error -> {
            }

            ApiAuthState.Fetching -> {
            }

            ApiAuthState.Idle -> {
            }

            is ApiAuthState.Content<*> -> {
            }
        }
    }
}
