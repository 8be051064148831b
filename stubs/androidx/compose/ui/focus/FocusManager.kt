// Stand-in for androidx.compose.ui.focus.FocusManager (Jetpack Compose UI): clearing focus clears the
// Android view's focus.
package androidx.compose.ui.focus

import android.view.View

interface FocusManager {
    fun clearFocus(force: Boolean = false)

    fun moveFocus(focusDirection: FocusDirection): Boolean

    companion object {
        @JvmStatic
        fun a(manager: FocusManager) = manager.clearFocus(false)
    }
}

class ViewFocusManager(private val view: View) : FocusManager {
    /**
     * Ignores force and clears only the Android view's own focus.
     */
    override fun clearFocus(force: Boolean) {
        view.clearFocus()
    }

    override fun moveFocus(focusDirection: FocusDirection): Boolean =
        view.focusSearch(focusDirection.androidDirection)?.requestFocus() == true
}

enum class FocusDirection(internal val androidDirection: Int) {
    Next(View.FOCUS_FORWARD),
    Previous(View.FOCUS_BACKWARD),
    Left(View.FOCUS_LEFT),
    Right(View.FOCUS_RIGHT),
    Up(View.FOCUS_UP),
    Down(View.FOCUS_DOWN),

}
