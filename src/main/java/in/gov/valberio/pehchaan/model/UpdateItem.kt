/*
 * Plain model for one update row: text fields, an optional AddressDetails, steps and an expanded
 * flag.
 */
package `in`.gov.valberio.pehchaan.model

import `in`.gov.valberio.pehchaan.home.AddressDetails

/**
 * Every String field is required and non-null; steps defaults to empty and expanded to false.
 */
data class UpdateItem(
    val title: String,
    val srn: String,
    val action: String,
    val displayName: String,
    val date: String,
    val colorCode: String,
    val status: String,
    val resumable: Boolean,
    val newNumber: String,
    val newEmail: String,
    val address: AddressDetails?,
    val steps: List<StepItem> = emptyList(),
    val expanded: Boolean = false
)
