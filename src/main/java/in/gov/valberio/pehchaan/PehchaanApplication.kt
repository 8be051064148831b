package `in`.gov.valberio.pehchaan

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PehchaanApplication : Hilt_PehchaanApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
