// Stand-in for androidx.compose.material.icons.filled.ContentPasteKt (Compose material icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

object ContentPasteKt {
    @JvmStatic
    fun a(): ImageVector = Icons.named("Filled.ContentPaste")

    /** The icon cache the decompiled callers read and fill themselves. */
    @JvmField
    var a: ImageVector? = null
}
