/*
 * Shows the title bar for the face authentication step, passing the session id, which may be null,
 * and a MobileUpdateAction built from the activity with code 2 as its callback.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import unnamed.TitleBar

internal class MobileUpdateActivityFaceAuthenticationScreen1(
    val sessionId: String?,
    val activity: MobileUpdateActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleBar(
            sessionId = sessionId,
            callback = MobileUpdateAction(activity, 2)
        )
    }
}
