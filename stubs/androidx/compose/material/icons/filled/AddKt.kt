// Stand-in for androidx.compose.material.icons.filled.AddKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object AddKt {
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.Add")

    /** The icon cache the decompiled callers read and fill themselves. */
    @JvmField
    var a: ImageVector? = null
}
