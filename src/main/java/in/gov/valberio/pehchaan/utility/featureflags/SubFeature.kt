/*
 * Holds a sub-feature's label, on/off switch and rollout percentage as immutable data.
 */
package `in`.gov.valberio.pehchaan.utility.featureflags

public data class SubFeature (
        val label: String,
        val enabled: Boolean,
        val rolloutPercentage: Int
)
