/*
 * Shows a back button that finishes the activity when pressed.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import unnamed.BackButton

@Composable
internal fun FaceAuthActivity.`FaceAuthActivityOnCreate5`() {
    BackButton({finish()})
}
