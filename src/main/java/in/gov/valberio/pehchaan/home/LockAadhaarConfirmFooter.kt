/*
 * Feeds LockUnlockSheet from the typed VID and two callbacks. The text of vidState is stripped of
 * spaces, an InputCallbackHandler and a BooleanStateSetter are built and then reused across
 * passes, and the sheet receives the digits, the action, the callback and isUnlock. Both callbacks
 * hold errorState, which here is a Boolean state rather than the message state the content uses.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.functions.Function3
import unnamed.ComposeStringUtils

/**
 * Bottom section of the lock/unlock confirmation screen; hands the entered VID, without spaces,
 * to [VirtualIdScreensKt.lockAadhaarVidInput].
 */
internal class LockAadhaarConfirmFooter(
    val onVidChange: Function1<String, Unit>,
    val isUnlock: Boolean,
    val vidState: MutableState<TextFieldValue>,
    val errorState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as GapComposer).E()) {
            composer.V()
        } else {
            // Only spaces are removed, so "1234 5678 9012 3456" becomes "1234567890123456".
            val digits = vidState.value.annotatedString.text.replace(" ", "")
            val composer2 = composer as GapComposer
            composer2.b0(-2098771962)
            val onVidChange = this.onVidChange
            val callbackChanged = composer2.f(onVidChange)
            var callback = composer2.P()
            val empty = Composer.Companion.a
            val errorState = this.errorState
            // The handler is rebuilt when composer2.f(onVidChange) is true or nothing is stored
            // yet. The setter below is guarded only by the emptiness check, so it is kept once
            // built.
            if (callbackChanged || callback === empty) {
                callback = InputCallbackHandler(2, errorState, onVidChange)
                composer2.m0(callback)
            }
            val function = callback as Function1<String, Unit>
            var action = ComposeStringUtils.restartGroupValue(composer2, false, -2098767716)
            if (action === empty) {
                action = BooleanStateSetter(errorState, 9)
                composer2.m0(action)
            }
            val function1 = action as Function0<Unit>
            composer2.p(false)
            LockUnlockSheet(digits, function1, function, isUnlock)
        }
    }
}
