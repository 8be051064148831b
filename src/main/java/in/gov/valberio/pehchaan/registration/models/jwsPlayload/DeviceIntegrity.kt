/*
 * Holds the device recognition verdict as a list, so more than one value can be present.
 */
package `in`.gov.valberio.pehchaan.registration.models.jwsPlayload

data class DeviceIntegrity(
    val deviceRecognitionVerdict: List<String>
)
