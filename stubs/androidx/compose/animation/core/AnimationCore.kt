// Stand-in for androidx.compose.animation.core (Jetpack Compose animation): specs, easings, Animatable,
// the animate*AsState functions and infinite transitions. Nothing is drawn frame by frame, so an
// animation reaches its target at once and reports it finished.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun interface Easing {
    fun transform(fraction: Float): Float
}

class CubicBezierEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var start = 0f
        var end = 1f
        while (true) {
            val mid = (start + end) / 2
            val x = bezier(a, c, mid)
            if (kotlin.math.abs(fraction - x) < 0.0001f) return bezier(b, d, mid)
            if (x < fraction) start = mid else end = mid
        }
    }

    private fun bezier(p1: Float, p2: Float, t: Float) = 3 * p1 * (1 - t) * (1 - t) * t + 3 * p2 * (1 - t) * t * t + t * t * t
}

val FastOutSlowInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
val LinearOutSlowInEasing: Easing = CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
val FastOutLinearInEasing: Easing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)
val LinearEasing: Easing = Easing { it }

object EasingKt {
    @JvmField
    val b: CubicBezierEasing = FastOutSlowInEasing as CubicBezierEasing
}

interface AnimationSpec<T>

interface FiniteAnimationSpec<T> : AnimationSpec<T>

data class TweenSpec<T>(val durationMillis: Int, val delay: Int, val easing: Easing) : FiniteAnimationSpec<T>

data class SpringSpec<T>(val dampingRatio: Float, val stiffness: Float) : FiniteAnimationSpec<T>

enum class RepeatMode { Restart, Reverse }

data class InfiniteRepeatableSpec<T>(val animation: FiniteAnimationSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = FastOutSlowInEasing): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = 1500f, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness)

fun <T> infiniteRepeatable(animation: FiniteAnimationSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

object AnimationSpecKt {
    @JvmStatic
    fun c(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        TweenSpec(durationMillis, if (mask and 2 != 0) 0 else delayMillis, easing ?: FastOutSlowInEasing)
}

class AnimationVector1D(@JvmField var a: Float)

class AnimationVector2D(@JvmField var a: Float, @JvmField var b: Float)

class AnimationVector4D(@JvmField var a_3: Float, @JvmField var b: Float, @JvmField var c: Float, @JvmField var d: Float)

class AnimationResult<T>(val endState: T)

class Animatable<T>(initialValue: T) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value
    val targetValue: T get() = state.value
    val isRunning: Boolean get() = false

    /**
     * Jumps straight to targetValue, ignoring the spec and velocity, and calls block once instead
     * of on every frame; so isRunning is always false, targetValue always equals value, and stop
     * does nothing.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null, initialVelocity: T? = null, block: (Animatable<T>.() -> Unit)? = null): AnimationResult<T> {
        state.value = targetValue
        block?.invoke(this)
        return AnimationResult(targetValue)
    }

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    suspend fun stop() {
    }

    fun asState(): State<T> = state
}

fun Animatable(initialValue: Float): Animatable<Float> = Animatable<Float>(initialValue)

private class TargetState<T>(initial: T) {
    val state = mutableStateOf(initial)
}

/**
 * The state jumps to each new target in the same composition; finishedListener runs in a side
 * effect after that composition rather than when an animation ends, and not on the first
 * composition, where the holder already starts at the target.
 */
internal fun <T> animatedState(targetValue: T, finishedListener: ((T) -> Unit)?): State<T> {
    val holder = GapComposer.current().remembered(noKeysArray()) { TargetState(targetValue) }
    if (holder.state.value != targetValue) {
        holder.state.value = targetValue
        if (finishedListener != null) GapComposer.current().sideEffect { finishedListener(targetValue) }
    }
    return holder.state
}

@Composable
fun animateFloatAsState(
    targetValue: Float,
    animationSpec: AnimationSpec<Float> = spring(),
    visibilityThreshold: Float = 0.01f,
    label: String = "FloatAnimation",
    finishedListener: ((Float) -> Unit)? = null,
): State<Float> = animatedState(targetValue, finishedListener)

@Composable
fun animateDpAsState(
    targetValue: Dp,
    animationSpec: AnimationSpec<Dp> = spring(),
    label: String = "DpAnimation",
    finishedListener: ((Dp) -> Unit)? = null,
): State<Dp> = animatedState(targetValue, finishedListener)

@Composable
fun animateIntAsState(
    targetValue: Int,
    animationSpec: AnimationSpec<Int> = spring(),
    label: String = "IntAnimation",
    finishedListener: ((Int) -> Unit)? = null,
): State<Int> = animatedState(targetValue, finishedListener)

class InfiniteTransition internal constructor(val label: String) {
    class TransitionAnimationState<T>(override val value: T) : State<T>
}

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition =
    GapComposer.current().remembered(noKeysArray()) { InfiniteTransition(label) }

/**
 * Stays at initialValue: nothing moves it toward targetValue, unlike Compose, which repeats
 * between them.
 */
@Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> =
    GapComposer.current().remembered(noKeysArray()) { mutableStateOf(initialValue) }

@Composable
fun InfiniteTransition.animateColor(initialValue: Color, targetValue: Color, animationSpec: InfiniteRepeatableSpec<Color>, label: String = "ColorAnimation"): State<Color> =
    GapComposer.current().remembered(noKeysArray()) { mutableStateOf(initialValue) }
