package `in`.gov.valberio.pehchaan.consent

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

// Animates the value to 180 with a 600 ms tween, then marks the
// content as revealed.
suspend fun consentRotationReveal(
    rotationAnimatable: Animatable<Float>,
    revealedState: MutableState<Boolean>
) {
    // animateTo suspends until the tween ends. If it is cancelled it throws, and the revealed flag
    // is never set.
    rotationAnimatable.animateTo(
        targetValue = 180f,
        animationSpec = tween(durationMillis = 600)
    )
    revealedState.value = true
}
