// Stand-in for androidx.compose.foundation.lazy (Jetpack Compose foundation): LazyColumn, LazyRow, the
// LazyListScope DSL and LazyListState. Nothing is measured, so every item is composed, each in a group
// keyed by its key or index, as a child of the list node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.KeyedGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded

interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = recorded("fillParentMaxWidth", fraction)

    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = recorded("fillParentMaxHeight", fraction)

    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = recorded("fillParentMaxSize", fraction)

    fun Modifier.animateItem(): Modifier = recorded("animateItem")
}

internal object LazyItemScopeImpl : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)

    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: @Composable LazyItemScope.(index: Int) -> Unit)

    /**
     * This adds a plain item, so the header scrolls with the rest, whereas Compose pins a sticky
     * header to the top while its section is in view.
     */
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) = item(key, contentType, content)

    companion object {
        @JvmStatic
        fun a(scope: LazyListScope, content: Function3<LazyItemScope, Composer, Int, Any?>) =
            scope.item(null, null) { content.invoke(this, GapComposer.current(), 0) }

        @JvmStatic
        fun b(scope: LazyListScope, count: Int, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) =
            scope.items(count, null, { null }) { index -> itemContent.invoke(this, index, GapComposer.current(), 0) }
    }
}

class LazyListIntervalContent internal constructor() : LazyListScope {
    class Entry(val key: Any?, val content: LazyItemScope.() -> Unit)

    val entries = ArrayList<Entry>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        entries.add(Entry(key, content))
    }

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) entries.add(Entry(key?.invoke(index)) { itemContent(index) })
    }

    fun items(count: Int, key: Function1<Int, Any>?, contentType: Function1<Int, Any?>?, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) {
        for (index in 0 until count) entries.add(Entry(key?.invoke(index)) { itemContent.invoke(this, index, GapComposer.current(), 0) })
    }
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { index -> contentType(items[index]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.items(
    items: Array<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { index -> contentType(items[index]) }) {
    itemContent(items[it])
}

inline fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
    crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(index, items[index]) } else null, { index -> contentType(index, items[index]) }) {
    itemContent(it, items[it])
}

class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableIntStateOf(firstVisibleItemIndex)
    private val offset = mutableIntStateOf(firstVisibleItemScrollOffset)

    val firstVisibleItemIndex: Int get() = index.intValue
    val firstVisibleItemScrollOffset: Int get() = offset.intValue
    /**
     * This is always false here, whereas Compose reports true while a drag, fling or scroll
     * animation is running.
     */
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        this.index.intValue = index
        offset.intValue = scrollOffset
    }

    /**
     * This jumps at once, like scrollToItem, whereas Compose's version animates the scroll and
     * suspends until it ends.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    GapComposer.current().remembered(noKeysArray()) { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

internal fun lazyList(composer: GapComposer, kind: String, modifier: Modifier?, content: LazyListScope.() -> Any?) {
    val list = LazyListIntervalContent().also { it.content() }
    composer.node(kind, modifier) {
        list.entries.forEachIndexed { index, entry ->
            composer.startGroup(KeyedGroup(0, listOf(entry.key ?: index)))
            try {
                entry.content(LazyItemScopeImpl)
            } finally {
                composer.endGroup()
            }
        }
    }
}

/**
 * The state, contentPadding, reverseLayout, arrangement, alignment and userScrollEnabled arguments
 * never reach lazyList, so they have no effect here, unlike in Compose's LazyColumn.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValuesImpl(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Any?,
) = lazyList(GapComposer.current(), "LazyColumn", modifier, content)

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValuesImpl(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Any?,
) = lazyList(GapComposer.current(), "LazyRow", modifier, content)

object LazyDslKt {
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Any?, horizontalAlignment: Any?,
        flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<LazyListScope, Unit>,
        composer: Composer, changed: Int, defaults: Int,
    ) = lazyList(composer as GapComposer, "LazyColumn", modifier) { content.invoke(this) }
}
