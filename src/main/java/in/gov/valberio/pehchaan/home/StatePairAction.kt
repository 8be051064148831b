package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

/**
 * Click lambdas over two states merged into one class; [kind] selects the body. 5 is a tap on the
 * declaration text: it opens the declaration sheet unless the declaration is already accepted.
 */
internal class StatePairAction(
    private val accepted: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            5 -> if (!accepted.value) {
                sheetVisible.value = true
            }
            else -> throw IllegalStateException("no lambda body $kind")
        }
    }
}
