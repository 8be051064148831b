// Stand-in for androidx.compose.material.icons.filled.ArrowForwardIosKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ArrowForwardIosKt {
    @JvmField
    var a: ImageVector? = null

    /**
     * Draws nothing, unlike Compose's icon.
     */
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.ArrowForwardIos")
}
