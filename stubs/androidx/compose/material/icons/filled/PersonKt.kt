// Stand-in for androidx.compose.material.icons.filled.PersonKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object PersonKt {
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.Person")
}
