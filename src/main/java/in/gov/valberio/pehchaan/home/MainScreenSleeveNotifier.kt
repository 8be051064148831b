/*
 * Reports OUT_OF_SLEEVE once through the callback when the sleeve is open; otherwise it does
 * nothing.
 */
package `in`.gov.valberio.pehchaan.home

private class MainScreenSleeveNotifier(
    private val isSleeveOpen: Boolean,
    private val onSleeveChange: (CardState) -> Unit,
) {
    suspend fun start() {
        if (isSleeveOpen) {
            onSleeveChange(CardState.OUT_OF_SLEEVE)
        }
    }
}
