package `in`.gov.valberio.pehchaan.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.d
import `in`.gov.valberio.pehchaan.model.UpdateItem

class InputFieldMatcher(private val text: String, private val mode: Int) :
    Function1<Any?, Any> {
    // mode 0 labels an input field for semantics; any other mode matches an UpdateItem by SRN
    override fun invoke(input: Any?): Any {
        // The input's type must fit the mode, or the cast throws ClassCastException; mode 0
        // returns Unit, others a Boolean.
        return when (mode) {
            0 -> {
                (input as SemanticsPropertyReceiver).d(text + " input field")
                Unit
            }
            else -> (input as UpdateItem).srn == text
        }
    }
}
