/*
 * Ends the activity for every emitted string, passing code 2000 and the string unchanged as the
 * result.
 */
package `in`.gov.valberio.pehchaan.registration

import kotlinx.coroutines.flow.FlowCollector

/**
 * # [TextCollector.kt]
 *
 * Finishes the activity with result code 2000 and the received string.
 */
class TextCollector(private val activity: FaceAuthActivity) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        activity.finishWithResult(2000, value)
    }
}
