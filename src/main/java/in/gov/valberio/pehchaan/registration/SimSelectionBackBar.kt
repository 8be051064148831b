/*
 * Draws the SIM selection screen's top row and passes back presses to onBack.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import unnamed.BackAndLanguageRow

@Composable
fun SimSelectionTopBar(onBack: () -> Unit) {
    BackAndLanguageRow(onBack = { onBack() })
}
