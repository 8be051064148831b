// Stand-in for remember, key and rememberUpdatedState of androidx.compose.runtime (Jetpack Compose
// runtime): values are kept per call site in the composer's slot table.
package androidx.compose.runtime

private val noKeys = arrayOf<Any?>()

@Composable
inline fun <T> remember(crossinline calculation: @DisallowComposableCalls () -> T): T =
    GapComposer.current().remembered(noKeysArray()) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    GapComposer.current().remembered(arrayOf(key1)) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    GapComposer.current().remembered(arrayOf(key1, key2)) { calculation() }

@Composable
inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    GapComposer.current().remembered(arrayOf(key1, key2, key3)) { calculation() }

@Composable
inline fun <T> remember(vararg keys: Any?, crossinline calculation: @DisallowComposableCalls () -> T): T =
    GapComposer.current().remembered(keys) { calculation() }

fun noKeysArray(): Array<Any?> = noKeys

@Composable
inline fun <T> key(vararg keys: Any?, block: @Composable () -> T): T {
    val composer = GapComposer.current()
    composer.startGroup(KeyedGroup(CallSite.key(), keys.toList()))
    try {
        return block()
    } finally {
        composer.endGroup()
    }
}

data class KeyedGroup(val site: Int, val keys: List<Any?>)

@Composable
fun <T> rememberUpdatedState(newValue: T): State<T> {
    val state = GapComposer.current().remembered(noKeys) { mutableStateOf(newValue) }
    state.value = newValue
    return state
}
