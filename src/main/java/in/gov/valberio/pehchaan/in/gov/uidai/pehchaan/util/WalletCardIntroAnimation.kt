/*
 * Runs a one-shot intro for the wallet card as a suspend function. After a 500 ms pause it steps
 * introStage through flip to back, flip to front and the sleeve stage, toggling cardFlipped with
 * the flips. It then marks COMPLETE and calls onComplete, 3100 ms after starting. If the coroutine
 * is cancelled during a delay, the stage stays where it was and onComplete is not called.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.MutableState

import `in`.gov.valberio.pehchaan.home.UiActionTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class WalletCardIntroAnimation(
    private val shouldAnimate: Boolean,
    private val onComplete: UiActionTask,
    private val introStage: MutableState<IntroStage>,
    private val cardFlipped: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldAnimate) {
            return
        }
        // Returning early here stops a relaunch from replaying the sequence or calling onComplete
        // a second time.
        if (introStage.value == IntroStage.COMPLETE) {
            return
        }
        delay(500L)

        // Flip the card to its back, then to its front, then play the sleeve animation
        introStage.value = IntroStage.CARD_FLIP_TO_BACK
        cardFlipped.value = true
        delay(800L)

        introStage.value = IntroStage.CARD_FLIP_TO_FRONT
        cardFlipped.value = false
        delay(800L)

        introStage.value = IntroStage.SLEEVE_ANIMATION
        delay(1000L)

        introStage.value = IntroStage.COMPLETE
        onComplete.invoke()
    }
}
