/*
 * Request body pairing a Header with an encrypted-style Payload.
 */
package `in`.gov.valberio.pehchaan.network

data class ProcessRequest(
    val header: Header,
    val payload: Payload
)
