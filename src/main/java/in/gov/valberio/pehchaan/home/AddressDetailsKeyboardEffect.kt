/*
 * Runs as a coroutine block, the shape LaunchedEffect expects, and opens the screen's custom
 * keyboard when the trigger is true. It stops the system input method on the hosting Activity's
 * window, requests focus and sets keyboardVisible. It then writes false under "trigger_keyboard"
 * in the current back stack entry's saved state.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope

class AddressDetailsKeyboardEffect(
    private val keyboardTrigger: MutableState<Boolean?>?,
    private val context: Context,
    private val focusRequester: FocusRequester,
    private val navController: NavController,
    private val keyboardVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null holder, or a null or false value, leaves focus, window flags and visibility
        // untouched.
        if (keyboardTrigger?.value == true) {
            val activity = context as? Activity
            if (activity != null) {
                // Keeps the system keyboard away: the screen's own CustomKeyboard, shown through
                // keyboardVisible, takes the input.
                activity.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                )
            }
            focusRequester.requestFocus()
            keyboardVisible.value = true
            navController.currentBackStackEntry?.savedStateHandle?.set("trigger_keyboard", false)
        }
    }
}
