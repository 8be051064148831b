/*
 * Waits five seconds and then clears the flag, but only if it was true.
 */
package `in`.gov.valberio.pehchaan.home

private class MainScreenAutoHide(
    private val state: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun start() {
        if (state.value) {
            kotlinx.coroutines.delay(5000)
            state.value = false
        }
    }
}
