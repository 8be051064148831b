// Stand-in for androidx.compose.ui.viewinterop.AndroidView (Jetpack Compose UI): the view is made once
// per call site from LocalContext and updated on every pass; the node names the view's class.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.noKeysArray
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val composer = GapComposer.current()
    val context = composer.consume(AndroidCompositionLocals_androidKt.b)
    val view = composer.remembered(noKeysArray()) { factory(context) }
    update(view)
    composer.leaf("AndroidView", modifier).text = view.javaClass.simpleName
}
