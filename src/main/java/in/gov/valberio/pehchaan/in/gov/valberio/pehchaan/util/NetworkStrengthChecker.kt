/*
 * Asks ConnectivityManager again on every call, with nothing cached, and turns the active
 * network's capabilities into a strength level and a short details text. checkNetworkStatus
 * returns NO_NETWORK at the first missing piece: the service, the active network, its capabilities
 * or the internet capability. Otherwise it names the transport and grades the estimated downstream
 * bandwidth. getStatusMessage builds a user-facing sentence on top of a fresh check.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Rates the active network from the capabilities the platform reports for it.
 */
class NetworkStrengthChecker(private val context: Context) {

    enum class NetworkStrength { NO_NETWORK, WEAK, MODERATE, STRONG }

    data class NetworkStatus(
        val strength: NetworkStrength,
        val isConnected: Boolean,
        val details: String
    )

    fun checkNetworkStatus(): NetworkStatus {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkStatus(NetworkStrength.NO_NETWORK, false, "Connectivity service unavailable")
        val network = manager.activeNetwork
            ?: return NetworkStatus(NetworkStrength.NO_NETWORK, false, "No active network")
        val capabilities = manager.getNetworkCapabilities(network)
            ?: return NetworkStatus(NetworkStrength.NO_NETWORK, false, "No capabilities for the active network")
        if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return NetworkStatus(NetworkStrength.NO_NETWORK, false, "The active network has no internet capability")
        }
        /**
         * The first match wins, so a network that reports both Wi-Fi and cellular is named Wi-Fi.
         */
        val transport = when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wi-Fi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "Ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile data"
            else -> "Network"
        }
        val downKbps = capabilities.linkDownstreamBandwidthKbps
        // 0 means the platform gives no estimate; the transport then decides.
        val strength = when {
            // This branch also takes negative estimates: mobile data is then rated MODERATE and
            // every other transport STRONG.
            downKbps <= 0 -> if (transport == "Mobile data") NetworkStrength.MODERATE else NetworkStrength.STRONG
            // Each limit is the lower bound of the next level: 149 kbps is WEAK, 150 to 1999 is
            // MODERATE, and 2000 or more is STRONG.
            downKbps < WEAK_BELOW_KBPS -> NetworkStrength.WEAK
            downKbps < STRONG_FROM_KBPS -> NetworkStrength.MODERATE
            else -> NetworkStrength.STRONG
        }
        /**
         * The details text, for example "Wi-Fi, 3000 kbps down" or "Mobile data, bandwidth
         * unknown", is placed inside the WEAK, MODERATE and STRONG messages.
         */
        val bandwidth = if (downKbps > 0) "$downKbps kbps down" else "bandwidth unknown"
        return NetworkStatus(strength, true, "$transport, $bandwidth")
    }

    fun getStatusMessage(): String {
        val status = checkNetworkStatus()
        return when (status.strength) {
            NetworkStrength.NO_NETWORK -> "No internet connection. Please check your network settings."
            NetworkStrength.WEAK -> "Your network connection is weak (${status.details}). Please move to a better location or switch to a stronger network."
            NetworkStrength.MODERATE -> "Network connection is moderate (${status.details})."
            NetworkStrength.STRONG -> "Network connection is good (${status.details})."
        }
    }

    private companion object {
        const val WEAK_BELOW_KBPS = 150
        const val STRONG_FROM_KBPS = 2000
    }
}
