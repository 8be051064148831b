// Stand-in for androidx.compose.ui.text.input (Jetpack Compose UI text): TextFieldValue, KeyboardType,
// ImeAction, KeyboardCapitalization, VisualTransformation, OffsetMapping and TransformedText. The
// minified members follow the decompiled callers (VisualTransformation.h = filter, OffsetMapping.a/b).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * Unlike the real TextFieldValue, the selection is kept as given instead of being clamped to the
 * text length, so a selection of 8 on a 3-character text stays 8 rather than becoming 3. There is
 * also no composition range, so copy, equals and toString ignore one.
 */
class TextFieldValue(@JvmField val a_3: AnnotatedString, @JvmField val b: Long) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero) : this(AnnotatedString(text), selection.packedValue)

    constructor(text: String, mask: Int, selection: Long) : this(AnnotatedString(text), if (mask and 2 != 0) 0L else selection)

    val text: String get() = a_3.b
    val annotatedString: AnnotatedString get() = a_3
    val selection: TextRange get() = TextRange(b)

    fun copy(text: String = this.text, selection: TextRange = this.selection): TextFieldValue = TextFieldValue(text, selection)

    override fun equals(other: Any?) = other is TextFieldValue && other.b == b && other.a_3 == a_3

    override fun hashCode() = a_3.hashCode() * 31 + b.hashCode()

    override fun toString() = "TextFieldValue(text='$text', selection=$selection)"
}

@JvmInline
value class KeyboardType(val value: Int) {
    companion object {
        val Unspecified get() = KeyboardType(0)
        val Text get() = KeyboardType(1)
        val Ascii get() = KeyboardType(2)
        val Number get() = KeyboardType(3)
        val Phone get() = KeyboardType(4)
        val Uri get() = KeyboardType(5)
        val Email get() = KeyboardType(6)
        val Password get() = KeyboardType(7)
        val NumberPassword get() = KeyboardType(8)
        val Decimal get() = KeyboardType(9)
    }
}

@JvmInline
value class ImeAction(val value: Int) {
    companion object {
        val Unspecified get() = ImeAction(-1)
        val Default get() = ImeAction(1)
        val None get() = ImeAction(0)
        val Go get() = ImeAction(2)
        val Search get() = ImeAction(3)
        val Send get() = ImeAction(4)
        val Previous get() = ImeAction(5)
        val Next get() = ImeAction(6)
        val Done get() = ImeAction(7)
    }
}

@JvmInline
value class KeyboardCapitalization(val value: Int) {
    companion object {
        val Unspecified get() = KeyboardCapitalization(-1)
        val None get() = KeyboardCapitalization(0)
        val Characters get() = KeyboardCapitalization(1)
        val Words get() = KeyboardCapitalization(2)
        val Sentences get() = KeyboardCapitalization(3)
    }
}

interface OffsetMapping {
    fun b(offset: Int): Int

    fun a(offset: Int): Int

    fun originalToTransformed(offset: Int): Int = b(offset)

    fun transformedToOriginal(offset: Int): Int = a(offset)

    companion object {
        val Identity: OffsetMapping = object : OffsetMapping {
            override fun b(offset: Int) = offset

            override fun a(offset: Int) = offset
        }
    }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

fun interface VisualTransformation {
    fun h(text: AnnotatedString): TransformedText

    fun filter(text: AnnotatedString): TransformedText = h(text)

    companion object {
        val None: VisualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun h(text: AnnotatedString): TransformedText =
        TransformedText(AnnotatedString(mask.toString().repeat(text.text.length)), OffsetMapping.Identity)

    override fun equals(other: Any?) = other is PasswordVisualTransformation && other.mask == mask

    override fun hashCode() = mask.hashCode()
}
