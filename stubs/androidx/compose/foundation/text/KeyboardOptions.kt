// Stand-in for androidx.compose.foundation.text.KeyboardOptions and KeyboardActions (Jetpack Compose
// foundation). The fields keep the minified names that re-sourced callers read (b capitalization,
// a_3 auto-correct, c keyboard type, d IME action).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions private constructor(
    @JvmField val b: Int,
    @JvmField val a_3: Boolean?,
    @JvmField val c: Int,
    @JvmField val d: Int,
    private val marker: Unit,
) {
    constructor(
        capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified,
        autoCorrectEnabled: Boolean? = null,
        keyboardType: KeyboardType = KeyboardType.Unspecified,
        imeAction: ImeAction = ImeAction.Unspecified,
    ) : this(capitalization.value, autoCorrectEnabled, keyboardType.value, imeAction.value, Unit)

    constructor(capitalizationValue: Int, autoCorrect: Boolean?, keyboardTypeValue: Int, imeActionValue: Int?) :
        this(capitalizationValue, autoCorrect, keyboardTypeValue, imeActionValue ?: ImeAction.Unspecified.value, Unit)

    constructor(keyboardTypeValue: Int, mask: Int) : this(KeyboardCapitalization.Unspecified.value, null, keyboardTypeValue, ImeAction.Unspecified.value, Unit)

    val capitalization: KeyboardCapitalization get() = KeyboardCapitalization(b)
    val keyboardType: KeyboardType get() = KeyboardType(c)
    val imeAction: ImeAction get() = ImeAction(d)

    fun copy(
        capitalization: KeyboardCapitalization = this.capitalization,
        autoCorrectEnabled: Boolean? = a_3,
        keyboardType: KeyboardType = this.keyboardType,
        imeAction: ImeAction = this.imeAction,
    ): KeyboardOptions = KeyboardOptions(capitalization, autoCorrectEnabled, keyboardType, imeAction)

    override fun equals(other: Any?) = other is KeyboardOptions && other.b == b && other.a_3 == a_3 && other.c == c && other.d == d

    override fun hashCode() = ((b * 31 + (a_3?.hashCode() ?: 0)) * 31 + c) * 31 + d

    companion object {
        @JvmField
        val e = KeyboardOptions()

        val Default: KeyboardOptions get() = e
    }
}

class KeyboardActionScope internal constructor(private val focusManager: androidx.compose.ui.focus.FocusManager?) {
    fun defaultKeyboardAction(imeAction: ImeAction) {
        // Only Done acts in this stub, by clearing focus; Next and Previous do nothing, unlike
        // Compose, where they move focus to the next or previous element.
        if (imeAction == ImeAction.Done) focusManager?.clearFocus()
    }
}

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    companion object {
        val Default = KeyboardActions()
    }
}
