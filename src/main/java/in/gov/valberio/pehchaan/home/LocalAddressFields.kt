package `in`.gov.valberio.pehchaan.home

import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue keeps cursor and selection together with each line's text.
 */
data class LocalAddressFields(
    val house: TextFieldValue,
    val street: TextFieldValue,
    val locality: TextFieldValue,
    val landmark: TextFieldValue,
)
