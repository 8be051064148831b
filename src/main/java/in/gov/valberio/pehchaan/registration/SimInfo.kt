package `in`.gov.valberio.pehchaan.registration

/**
 * Holds a SIM's carrier name, slot index and subscription id.
 */
data class SimInfo(
    val carrierName: String,
    val simSlotIndex: Int,
    val subscriptionId: Int
)
