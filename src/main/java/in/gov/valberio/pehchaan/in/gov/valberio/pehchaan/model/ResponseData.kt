/*
 * All four fields are nullable, so any of them may be missing.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

data class ResponseData(
    val uid: String?,
    val name: String?,
    val localName: String?,
    val mobile: String?
)
