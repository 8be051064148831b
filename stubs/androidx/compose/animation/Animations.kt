// Stand-in for androidx.compose.animation (Jetpack Compose animation): AnimatedVisibility, AnimatedContent,
// Crossfade, the enter and exit transitions and animateContentSize. Content appears and changes at once.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.KeyedGroup
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded

class EnterTransition internal constructor(val parts: List<String>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)

    fun a(enter: EnterTransition) = plus(enter)

    companion object {
        val None = EnterTransition(emptyList())
    }
}

class ExitTransition internal constructor(val parts: List<String>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)

    companion object {
        val None = ExitTransition(emptyList())
    }
}

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition)

infix fun EnterTransition.togetherWith(exit: ExitTransition) = ContentTransform(this, exit)

/**
 * The spec and alpha are ignored here, and each transition function only records its own name.
 */
fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialAlpha: Float = 0f) = EnterTransition(listOf("fadeIn"))

fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetAlpha: Float = 0f) = ExitTransition(listOf("fadeOut"))

fun expandVertically(
    animationSpec: FiniteAnimationSpec<*> = spring<Any?>(),
    expandFrom: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
    initialHeight: (Int) -> Int = { 0 },
) = EnterTransition(listOf("expandVertically"))

fun shrinkVertically(
    animationSpec: FiniteAnimationSpec<*> = spring<Any?>(),
    shrinkTowards: Alignment.Vertical = Alignment.Bottom,
    clip: Boolean = true,
    targetHeight: (Int) -> Int = { 0 },
) = ExitTransition(listOf("shrinkVertically"))

fun slideInVertically(animationSpec: FiniteAnimationSpec<*> = spring<Any?>(), initialOffsetY: (Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf("slideInVertically"))

fun slideOutVertically(animationSpec: FiniteAnimationSpec<*> = spring<Any?>(), targetOffsetY: (Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf("slideOutVertically"))

fun slideInHorizontally(animationSpec: FiniteAnimationSpec<*> = spring<Any?>(), initialOffsetX: (Int) -> Int = { -it / 2 }) =
    EnterTransition(listOf("slideInHorizontally"))

fun slideOutHorizontally(animationSpec: FiniteAnimationSpec<*> = spring<Any?>(), targetOffsetX: (Int) -> Int = { -it / 2 }) =
    ExitTransition(listOf("slideOutHorizontally"))

fun scaleIn(animationSpec: FiniteAnimationSpec<Float> = spring(), initialScale: Float = 0f) = EnterTransition(listOf("scaleIn"))

fun scaleOut(animationSpec: FiniteAnimationSpec<Float> = spring(), targetScale: Float = 0f) = ExitTransition(listOf("scaleOut"))

object EnterExitTransitionKt {
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<*>?, mask: Int) = EnterTransition(listOf("fadeIn"))

    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>?, mask: Int) = ExitTransition(listOf("fadeOut"))

    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>?, initialScale: Float) = EnterTransition(listOf("scaleIn"))
}

object AnimatedContentKt {
    @JvmStatic
    fun c(enter: EnterTransition, exit: ExitTransition) = enter togetherWith exit
}

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

internal object AnimatedScopeImpl : AnimatedContentScope

/**
 * Content is composed only while visible is true and vanishes at once when it turns false, whereas
 * Compose keeps it through the exit transition; the enter, exit and label arguments of every
 * overload are ignored.
 */
internal inline fun visibility(composer: GapComposer, visible: Boolean, modifier: Modifier?, content: () -> Unit) {
    if (!visible) return
    composer.node("AnimatedVisibility", modifier) { content() }
}

@Composable
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = shrinkVertically() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(GapComposer.current(), visible, modifier) { AnimatedScopeImpl.content() }

@Composable
fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(GapComposer.current(), visible, modifier) { AnimatedScopeImpl.content() }

@Composable
fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    label: String = "AnimatedVisibility",
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = visibility(GapComposer.current(), visible, modifier) { AnimatedScopeImpl.content() }

object AnimatedVisibilityKt {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>, composer: Composer, changed: Int, defaults: Int,
    ) = visibility(composer as GapComposer, visible, modifier) { content.invoke(AnimatedScopeImpl, composer, 0) }
}

/**
 * Only the target content is composed, in a group keyed by contentKey, so a new key replaces the
 * old content at once; transitionSpec and contentAlignment are never called or read, whereas
 * Compose keeps the outgoing content during the transition.
 */
@Composable
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit,
) {
    val composer = GapComposer.current()
    composer.node("AnimatedContent", modifier) {
        composer.startGroup(KeyedGroup(0, listOf(contentKey(targetState))))
        try {
            AnimatedScopeImpl.content(targetState)
        } finally {
            composer.endGroup()
        }
    }
}

interface AnimatedContentTransitionScope<S> {
    val initialState: S
    val targetState: S
}

/**
 * As with AnimatedContent here, the group key is targetState itself, and the old content is
 * dropped at once instead of fading out.
 */
@Composable
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Float> = spring(),
    label: String = "Crossfade",
    content: @Composable (T) -> Unit,
) {
    val composer = GapComposer.current()
    composer.node("Crossfade", modifier) {
        composer.startGroup(KeyedGroup(0, listOf(targetState)))
        try {
            content(targetState)
        } finally {
            composer.endGroup()
        }
    }
}

/**
 * Only recorded: size changes apply at once and finishedListener is never called.
 */
fun Modifier.animateContentSize(animationSpec: FiniteAnimationSpec<*> = spring<Any?>(), finishedListener: ((Any, Any) -> Unit)? = null): Modifier =
    recorded("animateContentSize")

object AnimationModifierKt {
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
