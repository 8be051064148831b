// Stand-in for androidx.compose.foundation.pager (Jetpack Compose foundation): PagerState and
// HorizontalPager. Nothing is laid out, so the pager composes its current page only.
package androidx.compose.foundation.pager

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.KeyedGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface PagerScope

internal object PagerScopeImpl : PagerScope

abstract class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    private val page = mutableIntStateOf(currentPage)

    abstract val pageCount: Int

    val currentPage: Int get() = page.intValue
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    /**
     * This is always 0 here, and settledPage and targetPage always equal currentPage, whereas in
     * Compose they differ during a swipe or an animated scroll.
     */
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.intValue = page.coerceIn(0, (pageCount - 1).coerceAtLeast(0))
    }

    /**
     * This jumps at once through scrollToPage and ignores the animationSpec, whereas Compose's
     * version animates and suspends until the pager settles.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f, animationSpec: AnimationSpec<Float>? = null) =
        scrollToPage(page, pageOffsetFraction)
}

private class DefaultPagerState(initialPage: Int, initialPageOffsetFraction: Float, var updatedPageCount: () -> Int) :
    PagerState(initialPage, initialPageOffsetFraction) {
    override val pageCount: Int get() = updatedPageCount()
}

@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState {
    val state = GapComposer.current().remembered(noKeysArray()) { DefaultPagerState(initialPage, initialPageOffsetFraction, pageCount) }
    state.updatedPageCount = pageCount
    return state
}

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValuesImpl(0f, 0f, 0f, 0f),
    pageSpacing: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) {
    val composer = GapComposer.current()
    composer.node("HorizontalPager", modifier) { node ->
        val page = state.currentPage
        node.value = "${page + 1}/${state.pageCount}"
        if (page in 0 until state.pageCount) {
            composer.startGroup(KeyedGroup(0, listOf(key?.invoke(page) ?: page)))
            try {
                PagerScopeImpl.pageContent(page)
            } finally {
                composer.endGroup()
            }
        }
    }
}
