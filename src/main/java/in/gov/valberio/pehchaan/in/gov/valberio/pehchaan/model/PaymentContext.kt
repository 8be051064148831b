/*
 * Groups payment identifiers; updateType is "ADDRESS" whenever a caller omits it.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class PaymentContext(
    val srn: String,
    val uid: String,
    val mobile: String,
    val name: String,
    val updateType: String = "ADDRESS"
)
