/*
 * Supplies the content of the Aadhaar update destination. When invoked for a back-stack entry, it
 * obtains two screen view models and passes the current Aadhaar details from the activity UI state
 * to AadhaarUpdateRoot. Whether biometrics are required is asked of the activity view model on
 * each invocation. The screen's navigation requests go to navController.navigateCustomEnum.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.AadhaarUpdateRoot

class AadhaarUpdateAnimatedLambda(
    private val uiState: MainActivityViewModel.UiState,
    private val viewModel: MainActivityViewModel,
    private val navController: NavHostController
): Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>
{
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // Qualified because the property "viewModel" shadows the compose function
        val aadhaarDetailsUpdateViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel<AadhaarDetailsUpdateViewModel>()
        val documentBasedViewModel =
            androidx.lifecycle.viewmodel.compose.viewModel<DocumentBasedViewModel>()
        AadhaarUpdateRoot(uid = uiState.aadharInfo.uid, mobile = uiState.aadharInfo.mobile,
            name = uiState.aadharInfo.name, email = uiState.aadharInfo.email,
            addressFront = uiState.aadharInfo.address,
            addressVtc = uiState.aadharInfo.address,
            ageAbove18 = uiState.aadharInfo.ageAbove18,
            isBiometricRequired = viewModel.isBioProcessing2(),
            aadhaarDetailsUpdateViewModel = aadhaarDetailsUpdateViewModel,
            documentBasedViewModel = documentBasedViewModel,
            onNavigateCustomEnum = navController::navigateCustomEnum)
    }
}
