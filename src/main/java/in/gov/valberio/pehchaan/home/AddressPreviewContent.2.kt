package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.AddressPreviewContent(
    addressLocal: String,
    addressEnglish: String
) {
    // Shows the local-language address above the English one, each under a fixed bold label; this
    // inner Column adds its own 16dp padding inside the caller's column.
    Column(modifier = Modifier.padding(16.dp)) {

        // Local Language Address
        Text(
            text = "पता:",
            fontWeight = FontWeight.Bold
        )

        Text(text = addressLocal)

        Spacer(modifier = Modifier.height(12.dp))

        // English Address
        Text(
            text = "Address:",
            fontWeight = FontWeight.Bold
        )

        Text(text = addressEnglish)
    }
}
