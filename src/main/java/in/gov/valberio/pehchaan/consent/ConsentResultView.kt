/*
 * Renders the result screen as one centred column that holds no state; its text and buttons follow
 * only from mode, result and auaName, and every tap goes back through onReturnHome or onRetry.
 */
package `in`.gov.valberio.pehchaan.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.R

// Outcome of a consent share: the result and the verifier's name. A failure offers a retry; in
// the "normal" mode the resident returns to the home screen, otherwise to the requesting app.
@Composable
fun ConsentResultView(
    mode: String,
    result: ConsentResult,
    auaName: String,
    onReturnHome: () -> Unit,
    onRetry: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Any result other than SUCCESS shows the failure headline.
        Text(
            text = stringResource(if (result == ConsentResult.SUCCESS) R.string.id_shared_successfully1 else R.string.id_share_failed),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // A blank name drops both the name and its spacer.
        if (auaName.isNotBlank()) {
            Spacer(Modifier.height(8.dp))
            Text(text = auaName, fontSize = 16.sp)
        }
        Spacer(Modifier.height(24.dp))
        // Retry appears only for FAILURE, above the main button.
        if (result == ConsentResult.FAILURE) {
            OutlinedButton(onClick = onRetry, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.retry))
            }
            Spacer(Modifier.height(8.dp))
        }
        // Outside normal mode the main button also calls onRetry under the done label, so with
        // mode intent and FAILURE both buttons call onRetry.
        Button(onClick = if (mode == "normal") onReturnHome else onRetry, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(if (mode == "normal") R.string.back_to_home else R.string.done))
        }
    }
}
