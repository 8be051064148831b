/*
 * Passes the localized email_update string and the email input state to TitleBar, with null as its
 * third argument.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun EmailUpdateTitle(emailState: EmailInputState) {
    TitleBar(stringResource(R.string.email_update), emailState, null)
}
