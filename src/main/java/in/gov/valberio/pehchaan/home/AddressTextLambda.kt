/*
 * Renders a padded column with a bold localized heading, then the given address text in smaller
 * type, with a 12 dp gap above and below the address.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

class AddressTextLambda(private val addressText: String) : (ColumnScope) -> Unit {

    @Composable
    override fun invoke(obj: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            Text(
                text = stringResource(R.string.current_address1),
                color = AadhaarColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The address string is shown exactly as passed in, with 2 dp of extra horizontal
            // inset on top of the column's 16 dp, so it sits slightly inside the heading.
            Text(
                text = addressText,
                modifier = Modifier.padding(horizontal = 2.dp),
                color = AadhaarColors.textPrimary,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
            // This trailing spacer adds 12 dp below the address, in addition to the column's
            // bottom padding.
            Spacer(modifier = Modifier.height(12.dp))
        }

    }
}
