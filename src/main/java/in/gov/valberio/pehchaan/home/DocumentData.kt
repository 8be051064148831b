/*
 * Holds the list of proof documents carried inside a document response.
 */
package `in`.gov.valberio.pehchaan.home

data class DocumentData(
    val proofDetails: List<ProofDocument>
)
