/*
 * Draws the address preview title bar with its resource title and back handler, passing null as
 * the third argument.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import unnamed.TitleBar

@Composable
fun AddressPreviewTitleBar(onBack: ClickHandler2) = 
    TitleBar(stringResource(R.string.address_update6), onBack, null)
