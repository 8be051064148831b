/*
 * Holds identity-card fields as nullable strings, so any of them may be absent; it carries no
 * behaviour beyond data-class equality and copying.
 */
package `in`.gov.valberio.pehchaan

data class AadharResponse(
    val image: String?,
    val name: String?,
    val dob: String?,
    val gender: String?,
    val address: String?,
    val maskedId: String?,
    val formattedUid: String?,
    val maskedMobile: String?,
    val maskedEmail: String?,
    val aadhaarNumber: String?,
    val base64Image: String?
)
