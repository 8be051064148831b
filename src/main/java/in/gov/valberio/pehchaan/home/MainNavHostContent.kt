/*
 * Builds the main scaffold body: a full-size Box that takes the incoming padding and a graphics
 * layer driven by the scroll offset, with the app's NavHost inside it. The NavHost starts at the
 * home bottom-navigation route and takes its destinations from HomeNavGraph. HomeNavGraph receives
 * every piece of screen state and every callback held here, plus the same navController, so
 * destinations navigate on the controller that hosts them.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import `in`.gov.valberio.pehchaan.components.BottomNavItem
import `in`.gov.valberio.pehchaan.utility.theme.WindowSize

class MainNavHostContent(
    private val scrollOffset: State<Float>,
    private val navController: NavHostController,
    private val uiState: MainActivityViewModel.UiState,
    private val viewModel: MainActivityViewModel,
    private val cardState: CardState,
    private val cardAction: UiActionTask,
    private val windowSize: WindowSize,
    private val screenParams: MainScreenEventListener,
    private val context: Context,
    private val immersive: Boolean,
    private val onCardClick: UiActionTask,
    private val expanded: Boolean,
    private val dialogState: MutableState<Boolean>,
    private val sheetState: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        p1: PaddingValues,
        p2: Composer,
        p3: Int
    ) {
        // The padding from p1 is applied before graphicsLayer, so the layer covers only the padded
        // area. Keying remember on the scrollOffset State object reuses one GraphicsAlphaSetter
        // until a different State object is passed in.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(p1)
                .graphicsLayer(remember(scrollOffset) { GraphicsAlphaSetter(scrollOffset, 1) })
        )
        {
            // startDestination has to be a route that HomeNavGraph registers.
            NavHost(
                navController = navController,
                startDestination = BottomNavItem.HOME.route,
                modifier = Modifier.fillMaxSize(),
                builder = HomeNavGraph(
                    uiState,
                    viewModel,
                    cardState,
                    cardAction,
                    windowSize,
                    screenParams,
                    context,
                    immersive,
                    onCardClick,
                    expanded,
                    dialogState,
                    sheetState,
                    navController
                )
            )
        }
    }
}
