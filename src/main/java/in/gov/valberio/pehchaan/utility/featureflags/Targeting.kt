/*
 * Holds the target platform names and the minimum app version, which is kept as a string.
 */
package `in`.gov.valberio.pehchaan.utility.featureflags

public data class Targeting (
        val platforms: List<String>,
        val minAppVersion: String
)
