// Stand-in for androidx.compose.material.icons.filled.InfoKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object InfoKt {
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.Info")
}
