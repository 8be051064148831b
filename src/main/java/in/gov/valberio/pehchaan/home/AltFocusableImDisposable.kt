/*
 * Returned from a Compose DisposableEffect, it clears FLAG_ALT_FOCUSABLE_IM from the activity's
 * window when the effect is disposed.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class AltFocusableImDisposable(
    private val activity: Activity
) : DisposableEffectResult {

    override fun dispose() {
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
    }
}
