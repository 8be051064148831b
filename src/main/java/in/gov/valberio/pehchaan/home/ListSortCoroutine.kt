package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import java.util.ArrayList

// Hands the already sorted list to the callback.
suspend fun ListSortCoroutine(
    items: ArrayList<AadhaarUpdateHistoryItem>,
    onSorted: (ArrayList<AadhaarUpdateHistoryItem>) -> Unit,
) {
    // Nothing is reordered here. The callback gets this same list instance.
    onSorted(items)
}
