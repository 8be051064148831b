// Stand-in for the real-name filled icons of androidx.compose.material.icons.filled (Compose material
// icons).
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Each getter gives a vector whose only path moves to the origin, so nothing is drawn, unlike
 * Compose's icons.
 */
val Icons.Filled.ArrowBack: ImageVector get() = Icons.named("Filled.ArrowBack")
val Icons.Filled.Check: ImageVector get() = Icons.named("Filled.Check")
val Icons.Filled.CheckBox: ImageVector get() = Icons.named("Filled.CheckBox")
val Icons.Filled.CheckBoxOutlineBlank: ImageVector get() = Icons.named("Filled.CheckBoxOutlineBlank")
val Icons.Filled.Close: ImageVector get() = Icons.named("Filled.Close")
val Icons.Filled.ContentCopy: ImageVector get() = Icons.named("Filled.ContentCopy")
val Icons.Filled.Delete: ImageVector get() = Icons.named("Filled.Delete")
val Icons.Filled.Edit: ImageVector get() = Icons.named("Filled.Edit")
val Icons.Filled.ExpandLess: ImageVector get() = Icons.named("Filled.ExpandLess")
val Icons.Filled.ExpandMore: ImageVector get() = Icons.named("Filled.ExpandMore")
val Icons.Filled.Info: ImageVector get() = Icons.named("Filled.Info")
val Icons.Filled.MoreVert: ImageVector get() = Icons.named("Filled.MoreVert")
val Icons.Filled.Notifications: ImageVector get() = Icons.named("Filled.Notifications")
val Icons.Filled.Share: ImageVector get() = Icons.named("Filled.Share")
