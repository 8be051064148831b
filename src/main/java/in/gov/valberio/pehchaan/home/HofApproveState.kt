package `in`.gov.valberio.pehchaan.home

/**
 * States of the head of family's approve or reject call. Success carries the approval status sent.
 */
sealed class HofApproveState {

    object Idle : HofApproveState()

    object Loading : HofApproveState()

    data class Success(
        val status: String,
    ) : HofApproveState()

    class AlreadyActionTaken : HofApproveState()

    data class Error(
        val msg: String,
    ) : HofApproveState()
}
