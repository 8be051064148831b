/*
 * Renders the security destination by giving SecurityScreen the Aadhaar details from uiState and
 * the card and screen state this object was built with. The animation scope and back-stack entry
 * arguments are not read, so every entry shows the same screen.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util.SecurityScreen
import `in`.gov.valberio.pehchaan.utility.theme.WindowSize

class SecurityScreenAnimatedLambda(
    private  val uiState: MainActivityViewModel.UiState,
    private val cardState: CardState,
    private val cardAction: UiActionTask,
    private val windowSize: WindowSize,
    private val screenParams: MainScreenEventListener,
    private val context: Context,
    private val viewModel: MainActivityViewModel
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
{
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // The Aadhaar details are read from uiState again each time this content runs.
        val aadhaarInfo = uiState.aadharInfo
        SecurityScreen(
            aadhaarInfo = aadhaarInfo,
            uiState = uiState,
            cardState = cardState,
            cardAction = cardAction,
            windowSize = windowSize,
            screenParams = screenParams,
            context = context,
            viewModel = viewModel,
        )
    }
}
