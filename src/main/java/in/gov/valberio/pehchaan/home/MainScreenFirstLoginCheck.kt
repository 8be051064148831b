/*
 * Sets the first-login flag when the UI state is in the first-login flow; it never clears the
 * flag.
 */
package `in`.gov.valberio.pehchaan.home

private class MainScreenFirstLoginCheck(
    private val uiState: MainActivityViewModel.UiState,
    private val firstLoginState: androidx.compose.runtime.MutableState<Boolean>,
) {
    suspend fun start() {
        if (uiState.isFirstLoginFlow) {
            firstLoginState.value = true
        }
    }
}
