// Stand-in for androidx.compose.material.icons.filled.HeadsetKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object HeadsetKt {
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.Headset")
}
