package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

/**
 * Boolean callbacks over two states merged into one class; [kind] selects the body. 2 is the
 * self-declaration checkbox: ticking it opens the declaration sheet, where the resident agrees
 * before [accepted] is set; unticking withdraws the declaration at once.
 */
internal class StatePairValueAction(
    private val accepted: MutableState<Boolean>,
    private val sheetVisible: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(checked: Boolean) {
        when (kind) {
            2 -> if (checked) {
                sheetVisible.value = true
            } else {
                accepted.value = false
            }
            else -> throw IllegalStateException("no lambda body $kind")
        }
    }
}
