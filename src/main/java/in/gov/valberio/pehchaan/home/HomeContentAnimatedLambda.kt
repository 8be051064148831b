/*
 * Renders the home destination by passing the activity UI state, card state and callbacks into
 * HomeContent. Lock status and Aadhaar details are read from uiState on every invocation. The
 * dialog and trust-sheet visibility flags are changed only through the two MutableState holders
 * the caller supplies, so their owner sees each change on the next recomposition.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import `in`.gov.valberio.pehchaan.utility.theme.WindowSize

class HomeContentAnimatedLambda(
    val uiState: MainActivityViewModel.UiState,
    val viewModel: MainActivityViewModel,
    val cardState: CardState,
    val cardAction: UiActionTask,
    val windowSize: WindowSize,
    val screenParams: MainScreenEventListener,
    val context: Context,
    val expanded: Boolean,
    val onCardClick: UiActionTask,
    val immersive: Boolean,
    val dialogState: MutableState<Boolean>,
    val sheetState: MutableState<Boolean>
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
{
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int
    ) {
        val aadhaarInfo = uiState.aadharInfo
        val isLocked = uiState.isLocked

        // Each callback writes the Boolean it receives straight into its holder. Because remember
        // has no keys here, the same lambda instances are kept across recompositions.
        HomeContent(
            aadhaarInfo = aadhaarInfo,
            uiState = uiState,
            locked = isLocked,
            cardState = cardState,
            cardAction = cardAction,
            windowSize = windowSize,
            screenParams = screenParams,
            context = context,
            viewModel = viewModel,
            onLockExpired = remember { { actionTrustSheetDialogState -> dialogState.value = actionTrustSheetDialogState } },
            onActionToggleTrustSheetVisibility = remember { { actionTrustSheetSheetState -> sheetState.value = actionTrustSheetSheetState } },
            expanded = expanded,
            onCardClick = onCardClick,
            immersive = immersive
        )
    }
}
