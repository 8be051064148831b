/*
 * Sends the user to SplashActivity and then closes MainActivity each time a Unit value is emitted.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import `in`.gov.valberio.pehchaan.onboarding.SplashActivity
import kotlinx.coroutines.flow.FlowCollector

internal class SplashNavigationCollector(
    private val activity: MainActivity
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        activity.startActivity(Intent(activity, SplashActivity::class.java))
        // Finishing MainActivity after the launch means pressing back on the splash screen does
        // not return to it.
        activity.finish()
    }
}
