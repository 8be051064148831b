/*
 * Sets up app-wide services at startup: AnalyticsService gets the application and the string
 * resource mixpanel_token, then RetrofitProvider gets a callback that invokes a
 * ResultActivityFinisher built from this application and 2.
 */
package `in`.gov.valberio.pehchaan

import dagger.hilt.android.HiltAndroidApp
import `in`.gov.valberio.analyticsmod.AnalyticsService
import `in`.gov.valberio.pehchaan.network.RetrofitProvider

@HiltAndroidApp
class PehchaanApplication : Hilt_PehchaanApplication() {
    override fun onCreate() {
        super.onCreate()
        AnalyticsService.initialize(this, getString(R.string.mixpanel_token))
        val onRefreshTokenExpired = ResultActivityFinisher(this, 2)
        RetrofitProvider.init(this) { onRefreshTokenExpired.invoke() }
    }

    companion object {
        @JvmField
        var appId: Int = 0
    }
}
