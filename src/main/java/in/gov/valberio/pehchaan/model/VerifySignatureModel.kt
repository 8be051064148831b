/*
 * Groups display text, a JWT string and the requested key-value pairs.
 */
package `in`.gov.valberio.pehchaan.model

data class VerifySignatureModel(
    val valuesText: String,
    val jwt: String,
    val requestedValues: Map<String, String>
)
