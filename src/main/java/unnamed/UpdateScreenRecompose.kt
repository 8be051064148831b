/*
 * Compose calls invoke with a composer to run the screen again; every kept argument goes back as
 * it was stored, and only the flags change, gaining their lowest bit.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.navigation.NavHostController
import `in`.gov.valberio.pehchaan.home.AadhaarDetailsUpdateViewModel
import `in`.gov.valberio.pehchaan.home.AadhaarUpdateScreen
import `in`.gov.valberio.pehchaan.home.NavigationAction

/**
 * Restart lambda of AadhaarUpdateScreen: it keeps the call's arguments and change flags and runs
 * the screen again with them.
 */
class UpdateScreenRecompose(
    private val uid: String,
    private val name: String,
    private val mobile: String,
    private val email: String,
    private val address: String,
    private val dateOfBirth: String,
    private val authToken: String,
    private val model: AadhaarDetailsUpdateViewModel,
    private val controller: NavHostController,
    private val onBack: NavigationAction,
    private val locked: Boolean,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go by position and the first seven are all String, so swapping two here would
        // still compile; the changed int invoke receives is ignored, and the kept flags with bit 0
        // set pass through updateChangedFlags.
        AadhaarUpdateScreen(
            uid, name, mobile, email, address, dateOfBirth, authToken, model, controller, onBack, locked, composer,
            RecomposeScopeImplKt.updateChangedFlags(changedFlags or 1),
        )
    }
}
