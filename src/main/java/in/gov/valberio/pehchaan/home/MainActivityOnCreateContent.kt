/*
 * Builds the home screen's Compose content from the view model's UI, loading and auth state. It
 * also keeps local flags for the tour, the logout dialog and VID loading. Nothing is drawn until
 * the UI state holds a value. The navigation host, loader, logout confirmation and profile-removed
 * dialog share one Box and are drawn in that order, so each later one sits above the earlier ones.
 * Confirming either dialog calls logOutUser.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.registration.showErrorDialog
import `in`.gov.valberio.pehchaan.utility.R as UtilityR

class MainActivityOnCreateContent(
    private val activity: MainActivity
) {
    @Composable
    operator fun invoke() {
        // Stored on the activity so code outside this composable, such as launchVirtualId, can
        // read the current UI state; it is reassigned on every recomposition.
        activity.uiState = activity.mainViewModel.uiState.collectAsState()
        // Starts true, so the loader is shown until loadingState emits.
        val loading by activity.mainViewModel.loadingState.collectAsState(initial = true)
        val showExpiredSheet = remember { mutableStateOf<Boolean?>(null) }

        // Read from app_prefs once, on first composition; isFirstTime is true when tour_shown is
        // false or missing.
        var isFirstTime by remember {
            val prefs = activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            mutableStateOf(!prefs.getBoolean("tour_shown", false))
        }
        // Starts as the inverse of isFirstTime, so the work-in-progress content stays hidden while
        // the tour is pending.
        val showWorkInProgress = remember { mutableStateOf(!isFirstTime) }
        val showLogoutDialog = remember { mutableStateOf(false) }
        val vidLoading = remember { mutableStateOf(false) }
        // Remembered so the dispatcher is created once and holds the same MutableState objects
        // that the dialogs below read.
        val onEvent = remember { HomeLambdaDispatcher(activity, activity, showLogoutDialog, showLogoutDialog, vidLoading) }
        val authLoadingState = activity.mainViewModel.authLoadingState
        val uiStateVal = activity.uiState!!.value
        if(uiStateVal != null) {
            Box(modifier = Modifier.fillMaxSize()) {

                // ✅ MainScreen
                mainNavHost(
                    activity,
                    activity.mainViewModel,
                    uiStateVal,
                    showExpiredSheet.value == true,
                    isFirstTime,
                    showWorkInProgress.value,
                    {
                        // Runs when the tour ends: it hides the tour for this composition and
                        // shows the work-in-progress content.
                        isFirstTime = false
                        showWorkInProgress.value = true
                    },
                    { event -> onEvent.invoke(event) }
                )

                if (loading) {
                    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(UtilityR.raw.loader))
                    LottieAnimation(
                        composition = composition.value,
                        modifier = Modifier.fillMaxSize().background(Color.Transparent),
                        isPlaying = true,
                        iterations = LottieConstants.IterateForever
                    )
                }
                if (showLogoutDialog.value) {
                    showErrorDialog(
                        title = stringResource(R.string.logout_dialog_title),
                        message = stringResource(R.string.logout_dialog_message),
                        positiveText = stringResource(R.string.logout_dialog_confirm),
                        negativeText = stringResource(R.string.logout_dialog_cancel),
                        onConfirm = {
                            showLogoutDialog.value = false
                            activity.mainViewModel.logOutUser()
                        },
                        onDismiss = {
                            showLogoutDialog.value = false
                        }
                    )
                }
                // ✅ Auth popup
                if (authLoadingState == true) {
                    // Both confirm and dismiss log the user out, so this dialog cannot be closed
                    // without logging out.
                    showErrorDialog(
                        title = "Your profile was removed",
                        message = activity.mainViewModel.authMessageState,
                        positiveText = stringResource(R.string.logout_dialog_confirm),
                        negativeText = stringResource(R.string.logout_dialog_confirm),
                        onConfirm = { activity.mainViewModel.logOutUser() },
                        onDismiss = { activity.mainViewModel.logOutUser() }
                    )
                }
            }
        }
    }
}
