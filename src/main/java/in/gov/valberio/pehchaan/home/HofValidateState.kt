/*
 * Models the stages of a Hof validation for the UI: idle, loading, success carrying mobile and
 * name, or one of three failures, one of which carries a message.
 */
package `in`.gov.valberio.pehchaan.home

sealed class HofValidateState {

    data class Error(
        val message: String,
    ) : HofValidateState()

    object Idle : HofValidateState()

    object IncompleteAddress : HofValidateState()

    object Loading : HofValidateState()

    object NoMobileLinked : HofValidateState()

    data class Success(
        val mobile: String,
        val name: String,
    ) : HofValidateState()
}
