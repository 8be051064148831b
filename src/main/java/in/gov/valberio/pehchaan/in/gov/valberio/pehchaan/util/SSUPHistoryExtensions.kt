/*
 * Maps the update-history response to the UpdateItem list that the update screens show, one entry
 * at a time through toUpdateItem. Each field is filled from the first non-null source, and missing
 * strings default to empty.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util

import `in`.gov.valberio.pehchaan.model.SSUPHistoryItem
import `in`.gov.valberio.pehchaan.model.SSUPHistoryResponse
import `in`.gov.valberio.pehchaan.model.StepItem
import `in`.gov.valberio.pehchaan.model.UpdateItem

/**
 * One UpdateItem per history entry, in the order the server sent them. The title names the field
 * the request changes; status and action are the server's raw values, which the update screens
 * match on.
 */
fun SSUPHistoryResponse.toUpdateItems(): List<UpdateItem> =
    responseData.orEmpty().map { it.toUpdateItem() }

private fun SSUPHistoryItem.toUpdateItem(): UpdateItem {
    val indicator = metaData?.updateIndicator
    // The flags are tested in a fixed order, so a request flagged for both mobile and address gets
    // the mobile title. With no flag set, requestedFor is used, or an empty string if that is
    // missing too.
    val title = when {
        indicator?.hof == true -> "Head of Family Update"
        indicator?.mobile == true -> "Mobile Number Update"
        indicator?.email == true -> "Email Update"
        indicator?.address == true -> "Address Update"
        indicator?.name == true -> "Name Update"
        else -> metaData?.requestedFor ?: ""
    }
    // Only the first status entry is used, for the steps, the fallback display name and the
    // fallback date.
    val statusData = statusResponse?.statusData?.firstOrNull()
    val steps = statusData?.stages.orEmpty()
        .sortedBy { it.stageOrder ?: Int.MAX_VALUE }
        .map { stage ->
            val state = stage.state.orEmpty()
            // Stages without an order sort last. A state starting with COMPLETE in any case, such
            // as "Completed", becomes "COMPLETE". A non-numeric expected time becomes null.
            StepItem(
                title = stage.stageName.orEmpty(),
                status = if (state.startsWith("COMPLETE", ignoreCase = true)) "COMPLETE" else state,
                expectedDuration = stage.expectedTimeToComplete?.toIntOrNull()
            )
        }
    // The urn wins over the status srn. An ISO timestamp keeps only its part before 'T', and a
    // value with no 'T' is kept whole.
    return UpdateItem(
        title = title,
        srn = urn ?: statusResponse?.srn.orEmpty(),
        action = metaData?.action.orEmpty(),
        displayName = metaData?.displayName ?: statusData?.resMessage.orEmpty(),
        date = (metaData?.createdDateTime ?: statusData?.createdDate).orEmpty().substringBefore('T'),
        colorCode = metaData?.colorCode.orEmpty(),
        status = metaData?.status.orEmpty(),
        resumable = metaData?.resumable == true,
        newNumber = update?.mobile?.mobileNumber.orEmpty(),
        newEmail = update?.email?.email.orEmpty(),
        address = update?.address,
        steps = steps
    )
}
