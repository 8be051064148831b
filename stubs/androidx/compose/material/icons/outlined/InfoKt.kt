// Stand-in for androidx.compose.material.icons.outlined.InfoKt (Compose material icons): the cached
// Outlined.Info vector, built by its first reader.
package androidx.compose.material.icons.outlined

import androidx.compose.ui.graphics.vector.ImageVector

object InfoKt {
    @JvmField
    var a: ImageVector? = null
}
