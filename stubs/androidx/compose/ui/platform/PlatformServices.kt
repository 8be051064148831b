// Stand-in for the platform services of androidx.compose.ui.platform (Jetpack Compose UI):
// SoftwareKeyboardController, ClipboardManager and ViewConfiguration, backed by the Android view.
package androidx.compose.ui.platform

import android.content.ClipData
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.AnnotatedString

interface SoftwareKeyboardController {
    fun hide()

    fun show()
}

class DelegatingSoftwareKeyboardController(private val view: View) : SoftwareKeyboardController {
    private val inputMethodManager: InputMethodManager?
        get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

    override fun hide() {
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun show() {
        inputMethodManager?.showSoftInput(view, 0)
    }

    fun a() = hide()

    fun b() = show()
}

interface ClipboardManager {
    fun setText(annotatedString: AnnotatedString)

    fun getText(): AnnotatedString?

    fun hasText(): Boolean = getText()?.text?.isNotEmpty() == true
}

class AndroidClipboardManager(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun setText(annotatedString: AnnotatedString) {
        // Only plain text is put on the clipboard; the library's Android clipboard manager also
        // carries the string's span styles.
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", annotatedString.text))
    }

    override fun getText(): AnnotatedString? =
        clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { AnnotatedString(it.toString()) }
}

/**
 * Only three members are declared; the library's ViewConfiguration also gives the minimum
 * double-tap time, the minimum touch target size and the maximum fling velocity.
 */
interface ViewConfiguration {
    val longPressTimeoutMillis: Long
    val doubleTapTimeoutMillis: Long
    val touchSlop: Float
}

class AndroidViewConfiguration(private val configuration: android.view.ViewConfiguration) : ViewConfiguration {
    override val longPressTimeoutMillis: Long get() = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    override val doubleTapTimeoutMillis: Long get() = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
    override val touchSlop: Float get() = configuration.scaledTouchSlop.toFloat()
}
