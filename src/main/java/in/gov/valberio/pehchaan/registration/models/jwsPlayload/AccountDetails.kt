/*
 * Holds the licensing verdict string from the verdict's account details section.
 */
package `in`.gov.valberio.pehchaan.registration.models.jwsPlayload

data class AccountDetails(
    val appLicensingVerdict: String
)
