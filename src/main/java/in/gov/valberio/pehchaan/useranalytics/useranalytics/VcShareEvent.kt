package `in`.gov.valberio.pehchaan.useranalytics.useranalytics

/**
 * Timestamps and date-times are plain Strings, so their format is not checked here. Only the
 * nullable fields may be left out.
 */
data class VcShareEvent(
    val eventId: String,
    val credentialId: String,
    val credExchangeChannel: VcShareMethod,
    val ovseId: String,
    val credExchangeStandard: VcShareMode,
    val credPresentationExp: String,
    val disclosureFields: List<String>,
    val timestampMillis: String,
    val recipientInfo: String?,
    val authCode: String,
    val reqDateTime: String?,
    val responseDateTime: String?,
    val  txn: String,
    val authResult: String,
    val errorCode: String,
    val pop: String,
    val residentPincode: String,
    val residentVTCName: String,
    val residentPOName: String,
    val residentSubDistrictName: String,
    val residentDistrictName: String,
    val residentStateName: String,
    val errorMessage: String,
    val status: VcShareStatus,
    val retryCount: Int,
    val lastErrorCode: String?,
    val workerId: String?
)
