/*
 * Shows only the back-and-language row, forwarding back presses to onBack.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import unnamed.BackAndLanguageRow

@Composable
internal fun ConsentScreenContent(onBack: () -> Unit) {
    BackAndLanguageRow({ onBack() })
}
