// Stand-in for the auto-mirrored filled icons of androidx.compose.material.icons.automirrored.filled
// (Compose material icons).
package androidx.compose.material.icons.automirrored.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.AutoMirrored.Filled.ArrowBack: ImageVector get() = Icons.named("AutoMirrored.Filled.ArrowBack")
