/*
 * Draws the email-update top bar with a back arrow and runs the caller's onClick when the user
 * taps back.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import `in`.gov.valberio.pehchaan.R

import unnamed.AadhaarTopBar

class EmailUpdateProcessScreen4(
    private val onClick:() -> Unit
){
    @Composable
    operator fun invoke() {
        AadhaarTopBar(title = stringResource(R.string.email_update), showBack = true, onBack = onClick)
    }
}
