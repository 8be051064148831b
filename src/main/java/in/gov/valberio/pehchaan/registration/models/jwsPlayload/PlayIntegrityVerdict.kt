/*
 * Groups the request, app, device and account sections into one verdict object; each section is a
 * required, non-null property.
 */
package `in`.gov.valberio.pehchaan.registration.models.jwsPlayload

data class PlayIntegrityVerdict(
    val requestDetails: RequestDetails,
    val appIntegrity: AppIntegrity,
    val deviceIntegrity: DeviceIntegrity,
    val accountDetails: AccountDetails
)
