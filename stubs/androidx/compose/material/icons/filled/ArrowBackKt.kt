// Stand-in for androidx.compose.material.icons.filled.ArrowBackKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ArrowBackKt {
    /**
     * Draws nothing, unlike Compose's icon.
     */
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.ArrowBack")
}
