/*
 * Groups one payment's fields; amount is kept as text, while paidAmount is a Double.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class PaymentResult(
    val amount: String,
    val transactionId: String,
    val srn: String,
    val hofName: String,
    val paidAmount: Double,
    val dateTimeMillis: Long
)
