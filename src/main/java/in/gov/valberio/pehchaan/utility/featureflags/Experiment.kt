/*
 * Holds an experiment's switch, type, traffic percentage, variants and steps as immutable data.
 */
package `in`.gov.valberio.pehchaan.utility.featureflags

public data class Experiment (
        val enabled: Boolean,
        val type: String,
        val trafficPercentage: Int,
        val variants: List<Variant>,
        val steps: List<ExperimentStep>
)
