/*
 * Holds one approval record in which every field is nullable, so each field must be null-checked;
 * three nested types come from a separate model package.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.model

import `in`.gov.valberio.pehchaan.model.SSUPMetadata
import `in`.gov.valberio.pehchaan.model.StatusResponse
import `in`.gov.valberio.pehchaan.model.UpdateSection

data class HofApprovalResponse(
    val urn: String?,
    val metaData: SSUPMetadata?,
    val hofRelationship: String?,
    val uidNumber: String?,
    val residentName: String?,
    val residentMobile: String?,
    val update: UpdateSection?,
    val statusResponse: StatusResponse?,
    val residentLocalName: String?
)
