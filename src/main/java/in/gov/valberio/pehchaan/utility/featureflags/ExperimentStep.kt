/*
 * Describes one experiment step: its id, label, switch, order, sub-feature names and an optional
 * nested experiment.
 */
package `in`.gov.valberio.pehchaan.utility.featureflags

public data class ExperimentStep (
        val stepId: String,
        val label: String,
        val enabled: Boolean,
        val order: Int,
        val applicableSubFeatures: List<String>,
        val experiment: StepExperiment?
)
