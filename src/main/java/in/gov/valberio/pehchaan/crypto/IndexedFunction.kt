package `in`.gov.valberio.pehchaan.crypto

import androidx.compose.material3.SheetValue

/**
 * Sheet-value checks merged into one class; [index] selects the body. 15 keeps a bottom sheet
 * from being swiped away: every change but hiding is allowed.
 */
class IndexedFunction(private val index: Int) : (SheetValue) -> Boolean {

    override fun invoke(value: SheetValue): Boolean =
        when (index) {
            15 -> value != SheetValue.Hidden
            else -> throw IllegalStateException("no lambda body $index")
        }
}
