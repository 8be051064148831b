/*
 * Builds the per-row content lambda for the update-history list, turning each index into a
 * HistoryListCard with a type label and a change summary.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import `in`.gov.valberio.pehchaan.R
import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import java.util.ArrayList

/**
 * items[idx + 1] serves as the previous entry, so the last row gets null. An enrolmentType of "N"
 * labels the row as an enrolment. Other rows are numbered emitems.size minus the item's index in
 * emitems, so with three updates the first is Update 3.
 */
@Composable
fun ListItemContent(
    items: ArrayList<AadhaarUpdateHistoryItem>,
    emitems: ArrayList<AadhaarUpdateHistoryItem>,
    context: Context,
    onItemClick: (AadhaarUpdateHistoryItem) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { idx ->
    val item = items[idx]
    val previous = if (idx + 1 < items.size) items[idx + 1] else null
    val isEnrol = item.enrolmentType == "N"
    val updateNum = if (!isEnrol) emitems.size - emitems.indexOf(item) else null
    val summary = getChangeSummary(context, item, previous)
    val typeLabel = if (isEnrol) stringResource(R.string.aadhaar_enrollment)
    else "${stringResource(R.string.update)} $updateNum"
    HistoryListCard(item, typeLabel, summary) { onItemClick(item) }
}
