// Stand-in for androidx.compose.ui.res (Jetpack Compose UI): strings are read from the Android resources
// of LocalContext; a painter resource names its drawable (Resources.NotFoundException if it is missing).
package androidx.compose.ui.res

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.painter.ResourcePainter
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

private fun context(composer: GapComposer): Context = composer.consume(AndroidCompositionLocals_androidKt.b)

/**
 * Nothing is loaded and no size is reported, while the library decodes the drawable into a vector
 * or bitmap painter.
 */
internal fun painterOf(context: Context, id: Int): Painter = ResourcePainter(id, context.resources.getResourceEntryName(id))

@Composable
fun stringResource(id: Int): String = context(GapComposer.current()).resources.getString(id)

@Composable
fun stringResource(id: Int, vararg formatArgs: Any): String = context(GapComposer.current()).resources.getString(id, *formatArgs)

@Composable
fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    context(GapComposer.current()).resources.getQuantityString(id, count, *formatArgs)

@Composable
fun painterResource(id: Int): Painter = painterOf(context(GapComposer.current()), id)

@Composable
fun colorResource(id: Int): androidx.compose.ui.graphics.Color =
    androidx.compose.ui.graphics.Color(context(GapComposer.current()).getColor(id))

object StringResources_androidKt {
    @JvmStatic
    fun a(id: Int, formatArgs: Array<Any?>, composer: Composer): String = context(composer as GapComposer).resources.getString(id, *formatArgs)

    @JvmStatic
    fun b(composer: Composer, id: Int): String = context(composer as GapComposer).resources.getString(id)
}

object PainterResources_androidKt {
    @JvmStatic
    fun a(id: Int, changed: Int, composer: Composer): Painter = painterOf(context(composer as GapComposer), id)
}
