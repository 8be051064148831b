/*
 * Runs as a suspending effect that always reports IN_SLEEVE through onStateChange, whatever state
 * the card is in.
 */
package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.CoroutineScope

class CardFlipEffect(private val onStateChange: (CardState) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        onStateChange(CardState.IN_SLEEVE)
    }
}
