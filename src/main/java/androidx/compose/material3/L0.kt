/*
 * Stores every argument of an AadhaarUpdateContent call, with both words of its changed flags, so
 * the call can be repeated with a new composer. Only the first flags word has 1 ORed in. The
 * second word goes through updateChangedFlags as stored.
 */
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import `in`.gov.valberio.pehchaan.home.AadhaarDetailsUpdateViewModel
import `in`.gov.valberio.pehchaan.home.AadhaarUpdateContent
import `in`.gov.valberio.pehchaan.home.NavigationAction
import `in`.gov.valberio.pehchaan.model.SSUPHistoryResponse

/**
 * Restart lambda of AadhaarUpdateContent: it keeps the call's arguments and change flags and runs
 * the content again with them.
 */
class L0(
    private val uid: String,
    private val name: String,
    private val mobile: String,
    private val email: String,
    private val address: String,
    private val authToken: String,
    private val response: SSUPHistoryResponse,
    private val model: AadhaarDetailsUpdateViewModel,
    private val controller: NavHostController,
    private val onBack: NavigationAction,
    private val onNavigateUp: NavigationAction,
    private val modifier: Modifier,
    private val locked: Boolean,
    private val changedFlags: Int,
    private val changedFlagsHigh: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The changed value the runtime passes is not used; the stored flag words drive the restarted
     * call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Compose spreads the changed flags of a call with this many parameters over two Ints. The
        // low word gets the extra 1, and the high word is adjusted without it.
        AadhaarUpdateContent(
            uid, name, mobile, email, address, authToken, response, model, controller, onBack, onNavigateUp,
            modifier, locked, composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1),
            RecomposeScopeImplKt.updateChangedFlags(changedFlagsHigh),
        )
    }
}
