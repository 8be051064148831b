/*
 * Shows the forgot-VID content for the entered Aadhaar, with an expiry action that changes the
 * registration step.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.ForgotVidColumnContent(
    aadhaarState: MutableState<String>,
    step: MutableState<RegistrationStep>
) {
    // takeLast(4) gives the whole text when it is shorter than four characters; remember keeps one
    // setter across recompositions.
    ForgotVidContent(aadhaarState.value.takeLast(4), onExpired = remember { RegistrationStateSetter(step, 14) })
}
