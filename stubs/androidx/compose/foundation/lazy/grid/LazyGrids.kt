// Stand-in for androidx.compose.foundation.lazy.grid (Jetpack Compose foundation): LazyVerticalGrid and
// its DSL. Every item is composed as a child of the grid node.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.KeyedGroup
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

interface GridCells {
    /**
     * The count is not checked here, whereas Compose's GridCells.Fixed throws
     * IllegalArgumentException unless the count is greater than zero.
     */
    class Fixed(val count: Int) : GridCells

    /**
     * The minSize is not checked here, whereas Compose's GridCells.Adaptive throws
     * IllegalArgumentException unless minSize is greater than zero.
     */
    class Adaptive(val minSize: Dp) : GridCells
}

interface LazyGridItemScope

internal object LazyGridItemScopeImpl : LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit)

    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null }, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit)
}

internal class LazyGridContent : LazyGridScope {
    val entries = ArrayList<Pair<Any?, LazyGridItemScope.() -> Unit>>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyGridItemScope.() -> Unit) {
        entries.add(key to content)
    }

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit) {
        for (index in 0 until count) entries.add(key?.invoke(index) to { itemContent(index) })
    }
}

inline fun <T> LazyGridScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null, { index -> contentType(items[index]) }) {
    itemContent(items[it])
}

class LazyGridState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set

    /**
     * The scrollOffset argument is ignored, and only the index is stored.
     */
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
    }
}

@Composable
fun rememberLazyGridState(): LazyGridState = GapComposer.current().remembered(noKeysArray()) { LazyGridState() }

@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = androidx.compose.foundation.layout.PaddingValuesImpl(0f, 0f, 0f, 0f),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Any?,
) {
    val composer = GapComposer.current()
    val grid = LazyGridContent().also { it.content() }
    // The columns argument is never read, so the items are not split into cells as in Compose;
    // state, padding and arrangements are ignored as well.
    composer.node("LazyVerticalGrid", modifier) {
        grid.entries.forEachIndexed { index, (key, itemContent) ->
            composer.startGroup(KeyedGroup(0, listOf(key ?: index)))
            try {
                LazyGridItemScopeImpl.itemContent()
            } finally {
                composer.endGroup()
            }
        }
    }
}
