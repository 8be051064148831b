// Stand-in for androidx.compose.foundation.ScrollState and the scroll modifiers (Jetpack Compose
// foundation). Nothing is laid out, so the scroll value only moves when code scrolls it.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded

class ScrollState(initial: Int) {
    private val current = mutableIntStateOf(initial)

    val value: Int get() = current.intValue

    /**
     * Starts at Int.MAX_VALUE rather than a measured content overflow; scrollTo clamps to
     * 0..maxValue.
     */
    var maxValue: Int = Int.MAX_VALUE
        internal set

    val isScrollInProgress: Boolean get() = false

    suspend fun scrollTo(value: Int): Float {
        val target = value.coerceIn(0, maxValue)
        val delta = target - current.intValue
        current.intValue = target
        return delta.toFloat()
    }

    /**
     * Moves at once, with no animation frames.
     */
    suspend fun animateScrollTo(value: Int) {
        scrollTo(value)
    }
}

internal fun rememberedScrollState(composer: GapComposer, initial: Int): ScrollState =
    composer.remembered(androidx.compose.runtime.noKeysArray()) { ScrollState(initial) }

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = rememberedScrollState(GapComposer.current(), initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    recorded("verticalScroll", state, enabled)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    recorded("horizontalScroll", state, enabled)

object ScrollKt {
    @JvmStatic
    fun a(composer: Composer): ScrollState = rememberedScrollState(composer as GapComposer, 0)

    @JvmStatic
    fun b(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
