/*
 * Response body pairing a Header with a Payload, shaped like ProcessRequest.
 */
package `in`.gov.valberio.pehchaan.network

data class ProcessResponse(
    val header: Header,
    val payload: Payload
)
