// Stand-in for androidx.compose.material3.TextKt (Jetpack Compose Material 3), the shapes the decompiled
// callers use: b and d (Text of a String), e (Text of an AnnotatedString), a (LocalTextStyle).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * In b, d and e every styling argument is ignored and only the string and modifier are recorded on
 * a Text leaf node, unlike Material 3 Text, which lays out and draws the string with the given
 * colour, size, style and line limits.
 */
object TextKt {
    @JvmField
    val a: ProvidableCompositionLocal<TextStyle> = compositionLocalOf { TextStyle.Default }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        emitText(composer as GapComposer, text, modifier)
    }

    @JvmStatic
    fun d(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        emitText(composer as GapComposer, text, modifier)
    }

    @JvmStatic
    fun e(
        text: AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Any?,
        textDecoration: Any?, textAlign: Any?, lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        emitText(composer as GapComposer, text.text, modifier)
    }

    @JvmStatic
    fun ProvideTextStyle(value: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        provideTextStyle(composer as GapComposer, value) { content.invoke(composer, 0) }
}

internal fun emitText(composer: GapComposer, text: String, modifier: Modifier?) {
    composer.leaf("Text", modifier).text = text
}

internal fun provideTextStyle(composer: GapComposer, value: TextStyle, content: () -> Unit) {
    val merged = composer.consume(TextKt.a).merge(value)
    composer.provide(arrayOf(TextKt.a provides merged))
    try {
        content()
    } finally {
        composer.endProvide()
    }
}
