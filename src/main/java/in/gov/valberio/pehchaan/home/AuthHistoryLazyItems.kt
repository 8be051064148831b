/*
 * Two function objects serve a lazy list of authentication history rows. One gives the content
 * type for an index, and the other composes the row at an index. Both index into the lists handed
 * to their constructors, so those lists must cover every index the lazy list asks for.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import `in`.gov.valberio.pehchaan.model.ShareIdHistoryModel

/** Content type of an authentication history row: all rows share one. */
class `AuthHistoryActivity$AuthHistoryScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$2`(
    private val entries: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The element is read and discarded, so an index past the end still throws
        // IndexOutOfBoundsException; null is returned as the type for every row.
        entries[index]
        return null
    }
}

/** One authentication history row: the verifier, the kind of authentication and when it happened. */
class `AuthHistoryActivity$AuthHistoryScreen$3$invoke$lambda$3$lambda$2$$inlined$itemsIndexed$default$3`(
    private val entries: List<*>,
    private val items: List<*>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row comes from items, not entries, and must be a ShareIdHistoryModel or the cast
        // throws.
        val entry = items[index] as ShareIdHistoryModel
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 8.dp)
        ) {
            // Same three-line layout as the rows in AuthHistoryActivity.renderScreen: bold
            // verifier name, then authentication type and date-time in 12 sp.
            Text(text = entry.merchantName, fontWeight = FontWeight.Bold)
            Text(text = entry.authType, fontSize = 12.sp)
            Text(text = "${entry.date} ${entry.time}", fontSize = 12.sp)
        }
    }
}
