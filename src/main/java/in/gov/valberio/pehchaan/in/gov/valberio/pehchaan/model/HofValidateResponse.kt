package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

// Wrapper Model
data class HofValidateResponse(
    val status: String?,
    val responseData: ResponseData?
)
