package `in`.gov.valberio.pehchaan

import com.valberio.andromeda.server.LocalBackend
import device.keystore.AndroidKeyStoreStandIn
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric plugin: before the application is created, the device gets its key store and the
 * back end starts on loopback, so the app's start finds both as on a phone.
 */
class DeviceSetup : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        AndroidKeyStoreStandIn.install()
        LocalBackend.start()
    }
}
