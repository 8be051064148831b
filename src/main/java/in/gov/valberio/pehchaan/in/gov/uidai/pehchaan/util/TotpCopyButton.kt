/*
 * Places a single copy-code action in the bottom bar. The clipboard, coroutine scope, code state
 * and snackbar host state go straight through to CopyToClipboardAction, and the MutableState
 * itself is passed rather than its current value.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.components.bottomBarSingleTextOptional
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom-bar action for the TOTP generator screen that copies the
 * current code.
 */
@Composable
fun TotpCopyButton(
  clipboardManager: ClipboardManager,
  scope: CoroutineScope,
  codeState: MutableState<String>,
  snackbarHostState: SnackbarHostState,
) {
  // The label comes from the copy_code resource, and the action object receives everything the
  // copy needs.
  bottomBarSingleTextOptional(
    stringResource(R.string.copy_code),
    CopyToClipboardAction(clipboardManager, scope, codeState, snackbarHostState, 0)
  )
}
