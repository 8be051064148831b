/*
 * Renders a caption above a 56dp tap target that wraps a single-line text field. The caller owns
 * the text value, the focus requester and the click callback, so each edit leaves through
 * onValueChange and comes back as the next value. A remembered flag mirrors the field's focus. The
 * box's click handler reads it to decide whether to call onClick itself or leave that to the focus
 * listener, which sets it.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import `in`.gov.valberio.pehchaan.utility.theme.AadhaarColors

// Labelled single-line input field; tapping the box focuses the field and shows the keyboard.
class DocumentBasedUpdateLocalInputField1(private val label: String, private val onClick: () -> Unit, private val focusRequester: FocusRequester, private val value: TextFieldValue, private val onValueChange: (TextFieldValue) -> Unit) {
    @Composable
    operator fun invoke() {
        // This may be null, and every use goes through ?., so with no controller the field still
        // takes focus but nothing shows the keyboard.
        val keyboardController = LocalSoftwareKeyboardController.current
        // Starts false and is written only by the focus listener below; remember keeps it across
        // recompositions so the click handler sees the latest focus state.
        val fieldFocused = remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.Top) {
            Text(text = label, fontSize = 14.sp, color = AadhaarColors.labelText)
            Spacer(modifier = Modifier.height(6.dp))
            // When the field already has focus, requestFocus brings no focus change and so no
            // listener call, so onClick is called here; a tap therefore reaches onClick once
            // whether or not the field was focused.
            Box(modifier = Modifier.fillMaxWidth().height(56.dp).background(color = Color.Transparent, shape = RoundedCornerShape(12.dp)).clickable(onClick = {
                if (fieldFocused.value) onClick();
                keyboardController?.show();
                focusRequester.requestFocus()
            }).padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
                // The caller's requester is attached to this field, so the box's requestFocus and
                // any other holder of the same requester move focus here.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).onFocusChanged(onFocusChanged = {
                        fieldFocused.value = it.isFocused
                        if (it.isFocused) {
                            // This also runs when focus arrives another way. If the field was not
                            // focused, a box tap reaches onClick only here.
                            onClick();
                            // Called on every focus gain, not just box taps, so focus arriving
                            // another way also brings up the keyboard.
                            keyboardController?.show()
                        }
                    }).focusProperties { canFocus = true },
                    singleLine = true,
                    textStyle = TextStyle(fontSize = 16.sp),
                    cursorBrush = SolidColor(Color.Black)
                )
            }
        }
    }
}
