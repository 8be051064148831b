/*
 * Groups relation records with a count and validity flag, all nullable.
 */
package `in`.gov.valberio.pehchaan.home

data class RelationInfo (
    val relation: List<Relation>?,
    val relationCount: Int?,
    val valid: Boolean?
)
