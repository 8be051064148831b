// Stand-in for androidx.compose.runtime.CompositionLocalKt and CompositionLocalMapKt (Jetpack Compose
// runtime), the shapes the decompiled callers use.
package androidx.compose.runtime

object CompositionLocalKt {
    @JvmStatic
    fun CompositionLocalProvider(values: Array<ProvidedValue<*>>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        // Any Composer other than GapComposer fails this cast with ClassCastException; the library
        // accepts any Composer.
        val gap = composer as GapComposer
        gap.provide(values)
        try {
            content.invoke(composer, 0)
        } finally {
            gap.endProvide()
        }
    }

    @JvmStatic
    fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        CompositionLocalProvider(arrayOf(value), content, composer, changed)

    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
        CompositionLocalProvider(arrayOf(value), content, composer, changed)
}

object CompositionLocalMapKt {
    @JvmStatic
    fun <T> a(map: CompositionLocalMap, local: CompositionLocal<T>): T = map[local]
}
