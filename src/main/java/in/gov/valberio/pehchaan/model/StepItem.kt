/*
 * Holds one step for display: a required title and status, and an optional duration.
 */
package `in`.gov.valberio.pehchaan.model

data class StepItem(
    val title: String,
    val status: String,
    val expectedDuration: Int? = null
)
