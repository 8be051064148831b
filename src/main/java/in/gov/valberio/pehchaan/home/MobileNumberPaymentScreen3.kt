/*
 * Draws the title bar with the mobile-number-update title, passing emailInputFormState and null as
 * its other arguments.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun MobileNumberPaymentScreen3(emailInputFormState: () -> Unit){
    TitleBar(title = stringResource(R.string.mobile_number_update) , emailInputFormState, null)
}
