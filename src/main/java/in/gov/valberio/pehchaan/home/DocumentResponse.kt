/*
 * Top-level response wrapper whose data field holds the proof document list.
 */
package `in`.gov.valberio.pehchaan.home

data class DocumentResponse(
    val data: DocumentData
)
