/*
 * Pairs a field label with its requested value and optional previous value.
 */
package `in`.gov.valberio.pehchaan.home

data class FieldChange(
    val label: String,
    val newValue: String,
    val oldValue: String?
)
