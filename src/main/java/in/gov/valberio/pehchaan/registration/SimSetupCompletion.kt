/*
 * Calls onComplete(null) when shouldNotify is true. The effect restarts each time shouldNotify
 * changes, so each switch to true triggers it once.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun SimSetupCompletion(shouldNotify: Boolean, onComplete: HofRetryAction) =
    LaunchedEffect(shouldNotify) { if (shouldNotify) onComplete(null) }
