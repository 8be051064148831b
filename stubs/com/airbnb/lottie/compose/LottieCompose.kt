// Stand-in for com.airbnb.lottie.compose (lottie-compose): compositions are loaded with the real Lottie
// library from the raw resource; LottieAnimation is a node of the tree (nothing is drawn).
package com.airbnb.lottie.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory

interface LottieCompositionSpec {
    data class RawRes(val resId: Int) : LottieCompositionSpec

    data class Asset(val assetName: String) : LottieCompositionSpec
}

object LottieConstants {
    const val IterateForever: Int = Int.MAX_VALUE
}

interface LottieCompositionResult : State<LottieComposition?> {
    val isLoading: Boolean
    val isComplete: Boolean
    val isFailure: Boolean
    val isSuccess: Boolean
    val error: Throwable?
}

class LottieCompositionResultImpl internal constructor() : LottieCompositionResult {
    private val composition = mutableStateOf<LottieComposition?>(null)
    private val failure = mutableStateOf<Throwable?>(null)

    override val value: LottieComposition? get() = composition.value
    override val error: Throwable? get() = failure.value
    override val isLoading: Boolean get() = composition.value == null && failure.value == null
    override val isComplete: Boolean get() = !isLoading
    override val isFailure: Boolean get() = failure.value != null
    override val isSuccess: Boolean get() = composition.value != null

    internal fun complete(value: LottieComposition?, error: Throwable?) {
        if (value != null) composition.value = value else failure.value = error ?: IllegalStateException("no composition")
    }
}

interface LottieAnimatable : State<Float> {
    val progress: Float get() = value
    val composition: LottieComposition?
    val isPlaying: Boolean

    suspend fun animate(composition: LottieComposition?, iterations: Int = 1)
}

/** Nothing is drawn here: an animation takes its composition and runs straight to its end. */
private class LottieAnimatableImpl : LottieAnimatable {
    private val progressState = mutableStateOf(0f)
    private val compositionState = mutableStateOf<LottieComposition?>(null)
    private val playingState = mutableStateOf(false)

    override val value: Float get() = progressState.value
    override val composition: LottieComposition? get() = compositionState.value
    override val isPlaying: Boolean get() = playingState.value

    override suspend fun animate(composition: LottieComposition?, iterations: Int) {
        compositionState.value = composition
        playingState.value = true
        progressState.value = 1f
        playingState.value = false
    }
}

@Composable
fun rememberLottieAnimatable(): LottieAnimatable = GapComposer.current().remembered(arrayOf()) { LottieAnimatableImpl() }

internal fun load(context: Context, spec: LottieCompositionSpec): LottieCompositionResultImpl {
    val result = LottieCompositionResultImpl()
    val loaded = try {
        when (spec) {
            is LottieCompositionSpec.RawRes -> LottieCompositionFactory.fromRawResSync(context, spec.resId)
            is LottieCompositionSpec.Asset -> LottieCompositionFactory.fromAssetSync(context, spec.assetName)
            else -> null
        }
    } catch (e: RuntimeException) {
        result.complete(null, e)
        return result
    }
    result.complete(loaded?.value, loaded?.exception)
    return result
}

internal fun rememberedComposition(composer: GapComposer, spec: LottieCompositionSpec): LottieCompositionResultImpl {
    val context = composer.consume(AndroidCompositionLocals_androidKt.b)
    return composer.remembered(arrayOf(spec)) { load(context, spec) }
}

@Composable
fun rememberLottieComposition(
    spec: LottieCompositionSpec,
    imageAssetsFolder: String? = null,
    fontAssetsFolder: String = "fonts/",
    fontFileExtension: String = ".ttf",
    cacheKey: String? = null,
): LottieCompositionResult = rememberedComposition(GapComposer.current(), spec)

object RememberLottieCompositionKt {
    @JvmStatic
    fun c(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResultImpl = rememberedComposition(composer as GapComposer, spec)
}

internal fun emitAnimation(composer: GapComposer, composition: LottieComposition?, modifier: Modifier?, playing: Boolean) {
    val node = composer.leaf("LottieAnimation", modifier)
    node.value = if (composition == null) "loading" else if (playing) "playing" else "paused"
}

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = true,
    restartOnPlay: Boolean = true,
    speed: Float = 1f,
    iterations: Int = 1,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) = emitAnimation(GapComposer.current(), composition, modifier, isPlaying)

@Composable
fun LottieAnimation(
    composition: LottieComposition?,
    progress: () -> Float,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) = emitAnimation(GapComposer.current(), composition, modifier, true)

object LottieAnimationKt {
    @JvmStatic
    fun a(composition: LottieComposition?, modifier: Modifier?, isPlaying: Boolean, iterations: Int, composer: Composer, changed: Int, defaults: Int) =
        emitAnimation(composer as GapComposer, composition, modifier, defaults and 4 != 0 || isPlaying)
}
