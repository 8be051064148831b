package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.model.AadhaarUpdateHistoryItem
import java.util.Comparator

// Newest first: compares the numeric part of the EID after its first 14 characters, 0 when missing or invalid.
class EidDescendingComparator<T> : Comparator<AadhaarUpdateHistoryItem> {
    override fun compare(
        item1: AadhaarUpdateHistoryItem,
        item2: AadhaarUpdateHistoryItem,
    ): Int {
        // A short EID throws on substring and a non-digit suffix throws on toLong; both count as
        // 0.
        val value2 = try {
            item2.eid?.substring(14)?.toLong() ?: 0L
        } catch (e: Exception) {
            0L
        }
        // The second item is passed first so larger suffixes sort earlier. With suffixes 20 and 7,
        // the result is negative and 20 goes first.
        return compareValues(
            value2, try {
                item1.eid?.substring(14)?.toLong() ?: 0L
            } catch (e: Exception) {
                0L
            }
        )
    }
}
