package `in`.gov.valberio.pehchaan.home

/**
 * One accepted proof of address from the SSUPSUPPORTINGDOCS `proofDetails` query, whose aliases
 * give these names.
 */
data class ProofDocument(
    val documentId: String,
    val documentName: String,
    val documentDescription: String? = null
)
