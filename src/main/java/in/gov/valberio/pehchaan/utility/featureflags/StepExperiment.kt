/*
 * Holds a step's own experiment settings, like Experiment but with no steps.
 */
package `in`.gov.valberio.pehchaan.utility.featureflags

public data class StepExperiment (
        val enabled: Boolean,
        val type: String,
        val trafficPercentage: Int,
        val variants: List<Variant>
)
