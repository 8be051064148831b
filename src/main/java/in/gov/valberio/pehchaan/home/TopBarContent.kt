/*
 * Draws the top bar with the Aadhaar card image inside a full-size box shifted by an offset state,
 * and connects the card gestures to the dispatcher. A front-card tap selects card state 0.88 for
 * the current login status and sets the sleeve flag to false. QR clicks are handled by an
 * IntentActionLambda built from the context with a fixed argument of 10.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import `in`.gov.valberio.pehchaan.components.AadhaarTopBar

private class TopBarContent(
    private val topBarOffset: androidx.compose.runtime.State<androidx.compose.ui.unit.Dp>,
    private val uiState: MainActivityViewModel.UiState,
    private val isLoggedIn: Boolean,
    private val viewModel: HomeLambdaDispatcher,
    private val sleeveState: androidx.compose.runtime.MutableState<Boolean>,
    private val context: android.content.Context,
) {
    @Composable
    operator fun invoke() {
        val aadharImage = uiState.aadharInfo.image
        // Keyed on the dispatcher, so a new lambda is made only when the dispatcher instance
        // changes.
        val onCardClick = remember(viewModel) { { viewModel.onMainPageCardClick() } }
        // isLoggedIn is a key because the lambda captures it. Without it, a login change would
        // keep sending the old status.
        val onFrontCardClick = remember(isLoggedIn, viewModel) {
            {
                viewModel.setSelectedCardState(0.88f, isLoggedIn)
                sleeveState.value = false
            }
        }
        val onFrontCardDoubleTap = remember(viewModel) {
            { viewModel.onFrontCardDoubleTap() }
        }
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .offset(y = topBarOffset.value),
        ) {
            AadhaarTopBar(
                aadhaarImage = aadharImage,
                isAuthenticated = isLoggedIn,
                onCardClick = onCardClick,
                onFrontCardClick = onFrontCardClick,
                onFrontCardDoubleTap = onFrontCardDoubleTap,
                onQrCodeClick = IntentActionLambda(context, 10),
            )
        }
    }
}
