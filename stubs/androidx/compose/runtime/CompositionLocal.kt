// Stand-in for androidx.compose.runtime.CompositionLocal and its providable kinds, ProvidedValue,
// CompositionLocalMap and PersistentCompositionLocalMap (Jetpack Compose runtime).
package androidx.compose.runtime

abstract class CompositionLocal<T> internal constructor(defaultFactory: () -> T) {
    private val defaultValue by lazy(defaultFactory)

    internal fun defaultValue(): T = defaultValue

    val current: T
        @Composable get() = GapComposer.current().consume(this)
}

abstract class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value, canOverride = false)

    fun b(value: T): ProvidedValue<T> = provides(value)
}

/**
 * Dynamic, static and computed locals behave alike here; in the library a new value for a static
 * local recomposes all the provider's content, while a dynamic one recomposes only scopes that
 * read it.
 */
class DynamicProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class StaticProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ComputedProvidableCompositionLocal<T>(defaultFactory: () -> T) : ProvidableCompositionLocal<T>(defaultFactory)

class ProvidedValue<T> internal constructor(
    val compositionLocal: CompositionLocal<T>,
    val value: T,
    internal val canOverride: Boolean = true,
)

interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

interface PersistentCompositionLocalMap : CompositionLocalMap {
    fun <T> read(local: CompositionLocal<T>): T

    fun plus(values: Array<out ProvidedValue<*>>): PersistentCompositionLocalMap
}

internal class CompositionLocalValues(private val values: Map<CompositionLocal<*>, Any?>) : PersistentCompositionLocalMap {
    override fun <T> get(key: CompositionLocal<T>): T = read(key)

    @Suppress("UNCHECKED_CAST")
    override fun <T> read(local: CompositionLocal<T>): T =
        if (values.containsKey(local)) values[local] as T else local.defaultValue()

    override fun plus(values: Array<out ProvidedValue<*>>): PersistentCompositionLocalMap {
        val merged = HashMap(this.values)
        for (provided in values) {
            if (provided.canOverride || !merged.containsKey(provided.compositionLocal)) {
                merged[provided.compositionLocal] = provided.value
            }
        }
        return CompositionLocalValues(merged)
    }

    companion object {
        val Empty = CompositionLocalValues(emptyMap())
    }
}
