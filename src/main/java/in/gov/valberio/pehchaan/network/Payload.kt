/*
 * Pairs a Metadata block with its string data field.
 */
package `in`.gov.valberio.pehchaan.network

data class Payload(
    val metadata: Metadata,
    val data: String
)
