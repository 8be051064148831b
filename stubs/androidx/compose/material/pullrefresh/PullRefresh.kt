// Stand-in for androidx.compose.material.pullrefresh (Compose Material): the pull-refresh state and
// modifier. Nothing can be dragged in the stand-in; the state follows `refreshing` and keeps onRefresh.
package androidx.compose.material.pullrefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Modifier
import androidx.compose.ui.recorded
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@ExperimentalMaterialApi
class PullRefreshState internal constructor(internal var onRefresh: () -> Unit) {
    var refreshing: Boolean = false
        internal set

    /**
     * 1 while refreshing, else 0, unlike Compose, where progress follows the pull distance over
     * the threshold.
     */
    val progress: Float get() = if (refreshing) 1f else 0f

    fun refresh() = onRefresh()
}

@ExperimentalMaterialApi
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit, refreshThreshold: Dp = 80.dp, refreshingOffset: Dp = 56.dp): PullRefreshState {
    val state = GapComposer.current().remembered(noKeysArray()) { PullRefreshState(onRefresh) }
    state.onRefresh = onRefresh
    state.refreshing = refreshing
    return state
}

@ExperimentalMaterialApi
fun Modifier.pullRefresh(state: PullRefreshState, enabled: Boolean = true): Modifier = recorded("pullRefresh", state, enabled)
