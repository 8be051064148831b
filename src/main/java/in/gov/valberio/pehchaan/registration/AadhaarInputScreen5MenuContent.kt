/*
 * Keeps what the menu item needs from the number entry: the context, the length limit, the input
 * callback and the focus state that keeps the menu open. When invoked inside the menu's column, it
 * emits one DropdownMenuItem.
 */
package `in`.gov.valberio.pehchaan.registration

import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState

/**
 * The menu of the number entry: "Paste Aadhaar" takes the digits of the clipboard text, up to
 * maxInputLength of them, as the new input and closes the menu.
 */
internal class AadhaarInputScreen5MenuContent(
    private val context: Context,
    private val maxInputLength: Int,
    private val onDigitClick: (String) -> Unit,
    private val isFocused: MutableState<Boolean>,
) {
    /**
     * The label comes from a shared composable lambda; the click reads the first clipboard item as
     * text.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        DropdownMenuItem(
            text = { `ComposableSingletons$AadhaarRegistrationFlowKt`.aadhaarFlowLambda16.invoke(GapComposer.current(), 0) },
            onClick = {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context)?.toString().orEmpty()
                val digits = text.filter { it.isDigit() }.take(maxInputLength)
                if (digits.isNotEmpty()) {
                    // "1234 5678 9012" pastes as "123456789012". A clipboard with no digits
                    // changes nothing and shows no toast, and the menu closes in both cases.
                    onDigitClick(digits)
                    Toast.makeText(context, context.getString(R.string.aadhaar_number_pasted_successfully), Toast.LENGTH_SHORT).show()
                }
                isFocused.value = false
            },
        )
    }
}
