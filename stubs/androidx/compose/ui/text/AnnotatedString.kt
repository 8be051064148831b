// Stand-in for androidx.compose.ui.text.AnnotatedString and its Builder (Jetpack Compose UI text), with
// the minified members decompiled callers use (b = text, c = getStringAnnotations; Builder a..i).
package androidx.compose.ui.text

class AnnotatedString internal constructor(
    @JvmField val b: String,
    val spanStyles: List<Range<SpanStyle>>,
    internal val annotations: List<Range<String>>,
) : CharSequence {
    constructor(text: String) : this(text, emptyList(), emptyList())

    constructor(text: String, spanStyles: List<Range<SpanStyle>>) : this(text, spanStyles, emptyList())

    val text: String get() = b

    override val length: Int get() = b.length

    override fun get(index: Int): Char = b[index]

    override fun subSequence(startIndex: Int, endIndex: Int): AnnotatedString = AnnotatedString(
        b.substring(startIndex, endIndex),
        spanStyles.mapNotNull { it.clip(startIndex, endIndex) },
        annotations.mapNotNull { it.clip(startIndex, endIndex) },
    )

    /**
     * In this stub an annotation that only touches the query still matches because both ends are
     * inclusive: an annotation on 0..3 is returned for start 3, end 5. Compose returns only
     * annotations that overlap the query.
     */
    fun getStringAnnotations(tag: String, start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.tag == tag && it.start <= end && start <= it.end }

    /**
     * The same inclusive-ends matching applies here, for any tag.
     */
    fun getStringAnnotations(start: Int, end: Int): List<Range<String>> =
        annotations.filter { it.start <= end && start <= it.end }

    fun c(start: Int, end: Int, tag: String): List<Range<String>> = getStringAnnotations(tag, start, end)

    operator fun plus(other: AnnotatedString): AnnotatedString = Builder(this).apply { append(other) }.toAnnotatedString()

    override fun equals(other: Any?) = other is AnnotatedString && other.b == b && other.spanStyles == spanStyles && other.annotations == annotations

    override fun hashCode() = b.hashCode()

    override fun toString(): String = b

    /**
     * A reversed range (start after end) is accepted here, whereas Compose's Range rejects it when
     * it is built.
     */
    data class Range<T>(@JvmField val a_3: T, val start: Int, val end: Int, val tag: String) {
        constructor(item: T, start: Int, end: Int) : this(item, start, end, "")

        val item: T get() = a_3

        internal fun clip(from: Int, to: Int): Range<T>? {
            if (end <= from || start >= to) return null
            return Range(a_3, maxOf(start, from) - from, minOf(end, to) - from, tag)
        }
    }

    class Builder() : Appendable {
        private val text = StringBuilder()
        private val styles = ArrayList<Range<SpanStyle>>()
        private val annotations = ArrayList<Range<String>>()
        private val open = ArrayList<Open>()

        private class Open(val item: Any, val start: Int, val tag: String)

        constructor(text: String) : this() {
            append(text)
        }

        constructor(text: AnnotatedString) : this() {
            append(text)
        }

        val length: Int get() = text.length

        override fun append(text: CharSequence?): Builder {
            if (text is AnnotatedString) append(text) else this.text.append(text)
            return this
        }

        /**
         * A slice of an AnnotatedString is appended as plain text here and loses its styles and
         * annotations; Compose's Builder keeps those for the slice.
         */
        override fun append(text: CharSequence?, start: Int, end: Int): Builder {
            this.text.append(text, start, end)
            return this
        }

        override fun append(char: Char): Builder {
            text.append(char)
            return this
        }

        fun append(text: String) {
            this.text.append(text)
        }

        fun append(text: AnnotatedString) {
            val offset = this.text.length
            this.text.append(text.b)
            text.spanStyles.forEach { styles.add(Range(it.a_3, it.start + offset, it.end + offset, it.tag)) }
            text.annotations.forEach { annotations.add(Range(it.a_3, it.start + offset, it.end + offset, it.tag)) }
        }

        fun addStyle(style: SpanStyle, start: Int, end: Int) {
            styles.add(Range(style, start, end))
        }

        fun addStringAnnotation(tag: String, annotation: String, start: Int, end: Int) {
            annotations.add(Range(annotation, start, end, tag))
        }

        fun pushStyle(style: SpanStyle): Int {
            open.add(Open(style, text.length, ""))
            return open.size - 1
        }

        fun pushStringAnnotation(tag: String, annotation: String): Int {
            open.add(Open(annotation, text.length, tag))
            return open.size - 1
        }

        fun pop() {
            check(open.isNotEmpty()) { "Nothing to pop." }
            close(open.removeAt(open.size - 1))
        }

        fun pop(index: Int) {
            check(index < open.size) { "$index should be less than ${open.size}" }
            while (open.size - 1 >= index) pop()
        }

        private fun close(item: Open) {
            val value = item.item
            if (value is SpanStyle) styles.add(Range(value, item.start, text.length)) else annotations.add(Range(value as String, item.start, text.length, item.tag))
        }

        fun toAnnotatedString(): AnnotatedString {
            val pending = open.map { Open(it.item, it.start, it.tag) }
            val finalStyles = ArrayList(styles)
            val finalAnnotations = ArrayList(annotations)
            for (item in pending) {
                val value = item.item
                if (value is SpanStyle) finalStyles.add(Range(value, item.start, text.length)) else finalAnnotations.add(Range(value as String, item.start, text.length, item.tag))
            }
            return AnnotatedString(text.toString(), finalStyles, finalAnnotations)
        }

        fun a(start: Int, end: Int, tag: String, annotation: String) = addStringAnnotation(tag, annotation, start, end)

        fun b(style: SpanStyle, start: Int, end: Int) = addStyle(style, start, end)

        fun d(text: String) = append(text)

        fun e() = pop()

        fun f(index: Int) = pop(index)

        fun g(tag: String, annotation: String): Int = pushStringAnnotation(tag, annotation)

        fun h(style: SpanStyle): Int = pushStyle(style)

        fun i(): AnnotatedString = toAnnotatedString()
    }
}

inline fun buildAnnotatedString(builder: AnnotatedString.Builder.() -> Unit): AnnotatedString =
    AnnotatedString.Builder().apply(builder).toAnnotatedString()

inline fun <R : Any> AnnotatedString.Builder.withStyle(style: SpanStyle, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStyle(style)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}

inline fun <R : Any> AnnotatedString.Builder.withAnnotation(tag: String, annotation: String, block: AnnotatedString.Builder.() -> R): R {
    val index = pushStringAnnotation(tag, annotation)
    return try {
        block(this)
    } finally {
        pop(index)
    }
}
