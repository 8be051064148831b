/*
 * Plain pair of date and status strings, with no serialization annotations.
 */
package `in`.gov.valberio.pehchaan.model

data class HofRequest(
    val date: String,
    val status: String
)
