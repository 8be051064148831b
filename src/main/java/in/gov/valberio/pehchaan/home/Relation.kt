/*
 * One relation record; every field is nullable, including the validity flag.
 */
package `in`.gov.valberio.pehchaan.home

data class Relation (
    val relId: String?,
    val relIdType: String?,
    val relType: String?,
    val valid: Boolean?
)
