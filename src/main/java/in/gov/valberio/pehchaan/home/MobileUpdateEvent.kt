package `in`.gov.valberio.pehchaan.home

/**
 * One-off outcomes of a mobile or e-mail update that the activity acts on once.
 */
sealed class MobileUpdateEvent {
    /**
     * The request could not be handed on to payment; message is the server's reason.
     */
    data class PaymentFailed(val message: String) : MobileUpdateEvent()
}
