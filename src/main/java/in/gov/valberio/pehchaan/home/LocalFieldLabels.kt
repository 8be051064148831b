package `in`.gov.valberio.pehchaan.home

/**
 * Labels for the address fields; each defaults to an empty string.
 */
data class LocalFieldLabels(
    val house: String = "",
    val street: String = "",
    val locality: String = "",
    val landmark: String = "",
)
