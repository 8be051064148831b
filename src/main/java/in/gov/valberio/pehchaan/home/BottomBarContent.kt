/*
 * Draws the bottom navigation bar inside a full-size box that is pushed down by an observed Dp
 * offset. Item clicks go to a HomeCallbackDispatcher2 built from the dispatcher, the
 * NavHostController and a fixed argument of 7.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.GapComposer
import `in`.gov.valberio.pehchaan.components.AadhaarBottomNavigationKt
import `in`.gov.valberio.pehchaan.components.BottomNavItem

private class BottomBarContent(
    private val topBarOffset: androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>,
    private val selectedItem: BottomNavItem,
    private val viewModel: HomeLambdaDispatcher,
    private val navController: androidx.navigation.NavHostController,
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .offset(y = topBarOffset.value),
        ) {
            AadhaarBottomNavigationKt.AadhaarBottomNavigation(
                selectedItem,
                HomeCallbackDispatcher2(viewModel, navController, 7),
                Modifier.Companion, GapComposer.current(), 0
            )
        }
    }
}
