/*
 * Navigation destination content that forwards its constructor data to MainScreenContent. It
 * splits the card state holder into a current value and a setter callback. The animated scope and
 * back stack entry it receives are not passed on.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

private class MainInfoScreenLambda(
    private val context: android.content.Context,
    private val viewModel: MainActivityViewModel,
    private val uiState: MainActivityViewModel.UiState,
    private val isLoggedIn: Boolean,
    private val callbacks: HomeLambdaDispatcher,
    private val isFirstLogin: Boolean,
    private val isSleeveOpen: Boolean,
    private val scope: HomeScope,
    private val cardState: MutableState<CardState>,
) {
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Reading the value here subscribes this composition to the holder, so a card state change
        // recomposes with the new value.
        val currentCardState = cardState.value
        // The setter is remembered without keys, so it keeps the same identity across
        // recompositions. It writes to the holder captured on first composition.
        val onCardStateChange = remember { { newState: CardState -> cardState.value = newState } }
        MainScreenContent(
            context,
            viewModel,
            uiState,
            isLoggedIn,
            callbacks,
            currentCardState,
            onCardStateChange,
            isFirstLogin,
            isSleeveOpen,
            scope,
        )
    }
}
