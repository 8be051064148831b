package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableState

/**
 * Value-change lambdas of the text fields merged into one class; [kind] selects the body. 3 takes
 * the family member's Aadhaar number: only digits are kept, at most 12, any earlier error is
 * cleared, and a head of family validated for another number no longer counts.
 */
internal class InputChangeAction(
    private val viewModel: AadhaarDetailsUpdateViewModel,
    private val value: MutableState<String>,
    private val error: MutableState<String?>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(input: String) {
        when (kind) {
            3 -> {
                val digits = input.filter { it.isDigit() }.take(12)
                if (digits != value.value) {
                    viewModel.hofValidateState.value = HofValidateState.Idle
                }
                value.value = digits
                error.value = null
            }
            else -> throw IllegalStateException("no lambda body $kind")
        }
    }
}
