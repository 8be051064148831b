package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

object ApiStateCollector : FlowCollector<ApiState> {
    override suspend fun emit(
        p0: ApiState
    ) {
        // Every ApiState case is accepted and ignored, so collecting with this only drains the
        // flow.
        when (p0) {
            is ApiState.Error -> {}
            ApiState.Fetching -> {}
            is ApiState.Content -> {}
        }
    }
}
