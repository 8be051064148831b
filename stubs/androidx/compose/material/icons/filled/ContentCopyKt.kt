// Stand-in for androidx.compose.material.icons.filled.ContentCopyKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ContentCopyKt {
    /**
     * Draws nothing, unlike Compose's icon.
     */
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.ContentCopy")
}
