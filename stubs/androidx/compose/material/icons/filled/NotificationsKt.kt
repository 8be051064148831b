// Stand-in for androidx.compose.material.icons.filled.NotificationsKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object NotificationsKt {
    /**
     * Draws nothing, unlike Compose's icon.
     */
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.Notifications")
}
