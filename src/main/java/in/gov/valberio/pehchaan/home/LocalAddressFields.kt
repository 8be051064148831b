/*
 * Holds four editable address lines as Compose text field values, with a static helper that lets
 * Java code copy an instance while keeping chosen fields.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.ui.text.input.TextFieldValue

data class LocalAddressFields(
    val house: TextFieldValue,
    val street: TextFieldValue,
    val locality: TextFieldValue,
    val landmark: TextFieldValue,
) {
    /**
     * Example: mask 11 (bits 1, 2 and 8) keeps house, street and landmark and takes locality from
     * the argument. Any slot whose bit is clear needs a non-null argument, or !! throws
     * NullPointerException.
     */
    companion object {
        /** copy() for Java callers: each slot whose bit is set in mask keeps the value of fields. */
        @JvmStatic
        fun copyWith(
            fields: LocalAddressFields,
            house: TextFieldValue?,
            street: TextFieldValue?,
            locality: TextFieldValue?,
            landmark: TextFieldValue?,
            mask: Int,
        ): LocalAddressFields = fields.copy(
            house = if (mask and 1 != 0) fields.house else house!!,
            street = if (mask and 2 != 0) fields.street else street!!,
            locality = if (mask and 4 != 0) fields.locality else locality!!,
            landmark = if (mask and 8 != 0) fields.landmark else landmark!!,
        )
    }
}
