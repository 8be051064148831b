// Stand-in for androidx.compose.ui.platform.testTag (Jetpack Compose UI): the tag lands on the node.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

fun Modifier.testTag(tag: String): Modifier = semantics { testTag(tag) }
