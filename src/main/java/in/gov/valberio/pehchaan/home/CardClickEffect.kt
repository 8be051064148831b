/*
 * Runs as a suspending effect that toggles the card between IN_SLEEVE and OUT_OF_SLEEVE and
 * reports the new state through onStateChange.
 */
package `in`.gov.valberio.pehchaan.home

import kotlinx.coroutines.CoroutineScope

class CardClickEffect(
    val cardState: CardState,
    val onStateChange: (CardState) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (cardState) {
            CardState.IN_SLEEVE -> onStateChange(CardState.OUT_OF_SLEEVE)
            CardState.OUT_OF_SLEEVE -> onStateChange(CardState.IN_SLEEVE)
            // In IMMERSIVE the state is left alone and onStateChange is never called.
            CardState.IMMERSIVE -> {
                /* no-op */
            }
        }
    }

}
