/*
 * Shows a card body with a bold heading and, under it, the email linked to the user's Aadhaar.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import `in`.gov.valberio.pehchaan.R

import kotlin.text.isBlank

/**
 * email is fixed when the object is built, so showing a new address needs a new instance.
 */
class EmailUpdateStatusContent(
    private val email: String
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.aadhaar_linked_email),
                color = Color(0xFF0D1B2A),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // If email is blank, meaning empty or only whitespace such as "  ", the localized
            // not-linked message is shown instead of the address.
            Text(
                text = if(email.isBlank()) stringResource(R.string.email_not_linked) else email,
                color = Color(0xFF6E6C69),
                fontSize = 16.sp
            )
        }
    }
}
