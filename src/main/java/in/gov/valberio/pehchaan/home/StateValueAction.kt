package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

/**
 * Boolean callbacks that store their argument in one state, merged into one class; [kind] selects
 * the body. 25 opens or closes the relation menu.
 */
internal class StateValueAction(
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        when (kind) {
            25 -> state.value = value
            else -> throw IllegalStateException("no lambda body $kind")
        }
    }
}
