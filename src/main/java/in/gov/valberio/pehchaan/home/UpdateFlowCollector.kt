/*
 * Rejects every emitted value by throwing: NoWhenBranchMatchedException for null,
 * ClassCastException otherwise, so collection ends at the first emission.
 */
package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.flow.FlowCollector
import kotlin.NoWhenBranchMatchedException

internal class UpdateFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value ends in an exception.
        if (value == null) {
            throw NoWhenBranchMatchedException()
        }
        throw ClassCastException()
    }

}
