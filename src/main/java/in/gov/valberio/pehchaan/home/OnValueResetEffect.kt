/*
 * Passes an empty string to onValueReset once on each run call.
 */
package `in`.gov.valberio.pehchaan.home

data class OnValueResetEffect(
    val onValueReset: (String) -> Unit,
) {
    suspend fun run() {
        onValueReset("")
    }
}
