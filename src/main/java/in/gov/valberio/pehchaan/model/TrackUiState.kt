/*
 * Immutable state pairing an optional HofRequest (default null) with past UpdateItem entries
 * (default empty).
 */
package `in`.gov.valberio.pehchaan.model

data class TrackUiState(
    val hofRequest: HofRequest? = null,
    val pastUpdates: List<UpdateItem> = emptyList()
)
