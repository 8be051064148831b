/*
 * Asks for logout by emitting a message naming the given JWT tags, comma-separated.
 */
package `in`.gov.valberio.pehchaan.home

internal suspend fun validateJwtFieldsRoutine(viewModel: MainActivityViewModel, tags: Set<String>) {
    viewModel.logoutRequestEvents.emit("JWT tag(s) missing or empty: " + tags.joinToString(", "))
}
