package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * After a proof document is chosen from the list, slides the upload section in and then marks the
 * slide as completed in [slideCompleted].
 */
class `DocumentBasedUpdate$DocumentDetailsScreen$6$1$2$4$1$2$1`(
    private val slideOffset: Animatable<Float>,
    private val slideCompleted: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        slideOffset.animateTo(1f)
        slideCompleted.value = true
    }
}
