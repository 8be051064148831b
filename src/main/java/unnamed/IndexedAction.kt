package unnamed

import androidx.compose.runtime.MutableState

/**
 * Function0 lambdas merged into one class; [index] selects the body. 0 does nothing (a disabled
 * back handler, a dismiss the screen ignores); 29 closes the dropdown menu whose expanded state is
 * [state].
 */
class IndexedAction(private val state: MutableState<Boolean>?, private val index: Int) : () -> Unit {

    constructor(index: Int) : this(null, index)

    override fun invoke() {
        when (index) {
            0 -> Unit
            29 -> state!!.value = false
            else -> throw IllegalStateException("no lambda body $index")
        }
    }
}
