package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.home.TotpFinishLambda
import unnamed.TitleRowWithBack

/**
 * Title row with a back action for the TOTP generator screen.
 */
@Composable
fun TotpScreenTitle(activity: TotpFinishLambda) {
  // Back calls [activity] as given; this function adds no handling of its own.
  TitleRowWithBack(
    title = stringResource(R.string.generate_totp),
    onBack = activity
  )
}
