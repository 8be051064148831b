// Stand-in for the rounded icons of androidx.compose.material.icons.rounded (Compose material icons).
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Rounded.KeyboardArrowLeft: ImageVector get() = Icons.named("Rounded.KeyboardArrowLeft")
val Icons.Rounded.KeyboardArrowRight: ImageVector get() = Icons.named("Rounded.KeyboardArrowRight")
