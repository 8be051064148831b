// Stand-in for androidx.compose.material.icons.Icons (Compose material icons): the icon groups, and
// the named vectors the stand-in gives each icon.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

object Icons {
    object Filled
    object Outlined
    object Rounded
    object AutoMirrored {
        object Filled
    }

    val Default: Filled get() = Filled

    private val cache = HashMap<String, ImageVector>()

    /** The vector of the icon [name] (e.g. "Filled.Check"), one instance per name. */
    @JvmStatic
    fun named(name: String): ImageVector = synchronized(cache) {
        cache.getOrPut(name) {
            ImageVector.Builder(name, 24f, 24f, 24f, 24f, 0L, 0, false, 0)
                .addPath(listOf(PathNode('M', listOf(0f, 0f))), null)
                .build()
        }
    }
}
