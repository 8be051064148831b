/*
 * Formats an `EditText` as the user types. An expiry field gets a slash inserted after a valid
 * two-digit month, or is cleared when the month is invalid. Any other field gets its digits split
 * into groups with a separator, using a 4-6-5 layout for numbers starting 34 or 37 in the add-card
 * field. `beforeTextChanged` records the old length, and `afterTextChanged` uses it to detect
 * deletions. Each rewrite detaches this watcher, sets the text, places the cursor and reattaches
 * the watcher. Finally the result is reported to the `TextInputListener`.
 */
package com.payu.ui.view

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import com.payu.ui.R
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.fragments.TextInputListener

class CardTextWatcher(
    private val editText: EditText?, private val groupSize: Int,
    private val separator: Char, private val callback: TextInputListener
) : TextWatcher {

    /**
     * Length of the last formatted card text; comparing against it tells whether the latest edit
     * grew or shrank the text, which decides the cursor shift.
     */
    private var previousLength = 0
    /**
     * Set by `beforeTextChanged` on every edit, so it always holds the length from just before the
     * change being handled.
     */
    private var lengthBeforeChange = 0
    /**
     * Recomputed only for the `et_add_card` field; for other fields it keeps whatever value it
     * last had.
     */
    private var isAmex = false

    override fun afterTextChanged(editable: Editable?) {
        if (editText?.id == R.id.etExpiry) {
            // Detaching first stops the `setText` and `replace` calls below from re-entering this
            // method.
            editText.removeTextChangedListener(this)
            // A shrinking length means a deletion.
            if (lengthBeforeChange > 0 && lengthBeforeChange > editable?.length!!) {
                // After a deletion that removed the slash from text longer than two characters,
                // the slash is put back when the month is still valid; otherwise the field is
                // emptied.
                if ((-1 == editable.indexOf("/", 0, true)) && editable.length > 2) {
                    if (isValidExpiryMonth(editable.subSequence(0, 2).toString())) {
                        var index = 0
                        val builder = StringBuilder()
                        editable.toString().forEach {
                            if (index == 2) builder.append("/")
                            builder.append(it)
                            index++
                        }
                        editText.setText(builder.toString())
                        editText.setSelection(builder.toString().length)
                    } else {
                        editText.text?.clear()
                    }
                }
            } else {
                // Five characters is a full MM/YY; when the leading two characters are no longer a
                // month, they are cut off, leaving the rest in place.
                if (editable?.length == 5) {
                    if (!isValidExpiryMonth(editable.subSequence(0, 2).toString()))
                        editable.replace(0, 2, "")
                } else if (editable?.length == 3) {
                    if (isValidExpiryMonth(editable.subSequence(0, 2).toString())) {
                        var index = 0
                        val builder = StringBuilder()
                        editable.toString().forEach {
                            if (index == 2) builder.append("/")
                            builder.append(it)
                            index++
                        }
                        editText.setText(builder.toString())
                        editText.setSelection(builder.toString().length)
                    } else {
                        editText.text?.clear()
                    }
                } else if (editable?.length!! < 3) {
                    if (!isValidExpiryMonth(editable.toString()))
                        editText.text?.clear()
                }
            }
            // Reads the text back from the view, so the listener sees the final, possibly
            // rewritten value.
            callback.onInputChanged(editText.id, editText.text.toString())
            editText.addTextChangedListener(this)

        } else {
            // A NUL separator turns grouping off, and such text is passed to the callback
            // unchanged.
            if (editable?.isNotEmpty() == true && separator != '\u0000') {

                val text = editable.toString()
                // Whitespace is stripped so that regrouping always starts from bare digits.
                val sourceString = text.replace("\\s".toRegex(),"")

                if (editText?.id == R.id.et_add_card) {
                    isAmex = sourceString.matches("^3[47][\\d]+".toRegex())
                }

                var str = ""
                // Text that still holds the separator after stripping is not grouped, so `str`
                // stays empty and the field is set to an empty string.
                if (!TextUtils.isEmpty(sourceString) && !sourceString.toString().contains(separator.toString(), true)) {
                    val sourceLength: Int = sourceString.length
                    val builder = StringBuilder()
                    for (i in 0 until sourceLength) {
                        builder.append(sourceString[i])
                        val position = i + 1
                        if (isAmex) {
                            // Amex numbers are grouped as 4-6-5 digits
                            if ((position == 4 || position == 10) && position != sourceLength) {
                                builder.append(separator)
                            }
                        } else if (position % (groupSize - 1) == 0 && position != sourceLength) {
                            builder.append(separator)
                        }
                    }
                    str = builder.toString()
                }
                // The cursor is read before `setText`, which moves it.
                var selectionStart: Int? = editText?.selectionStart
                editText?.removeTextChangedListener(this)
                editText?.setText(str)
                // When the cursor is not at the end, it is adjusted so that it stays next to the
                // digit the user edited.
                if (str.length != selectionStart && (str.isNotEmpty())) {
                    if (isAmex) {
                        when (selectionStart) {
                            // In "3782 822463 10005", positions 5 and 12 sit just past a
                            // separator, so the cursor steps over it: forward when the text grew,
                            // back when it shrank.
                            5, 12 -> if (str.length > previousLength) {
                                selectionStart?.let { selectionStart = it + 1 }
                            } else if (str.length < previousLength) {
                                selectionStart?.let { selectionStart = it - 1 }
                            }

                            15 -> {
                                selectionStart = str.length
                            }
                        }
                    } else {
                        // Non-Amex cursor positions that are multiples of groupSize, such as 5 in
                        // "1234 5678", sit just past a separator and get the same one-step shift.
                        if (selectionStart!! > 0 && selectionStart!! % groupSize == 0) {
                            if (str.length > previousLength) {
                                selectionStart = selectionStart!! + 1
                            } else if (str.length < previousLength) {
                                selectionStart = selectionStart!! - 1
                            }
                        }
                    }
                    editText?.setSelection(selectionStart!!)
                } else {
                    // When the cursor was already at the end of the new text, it is kept at the
                    // end.
                    editText?.setSelection(editText.text!!.length)
                }
                editText?.addTextChangedListener(this)
                previousLength = str.length
                callback.onInputChanged(editText?.id, str)
            } else if (editable?.isEmpty()!!) {
                // Clearing the field resets the comparison base, so the next input counts as
                // growth.
                previousLength = 0
                callback.onInputChanged(editText?.id, editable.toString())
            } else {
                callback.onInputChanged(editText?.id, editable.toString())
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        lengthBeforeChange = charSequence?.length ?: 0
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
    }

    companion object {
        @JvmStatic
        fun isValidExpiryMonth(expiry: String) :Boolean {
           // One digit accepts 0 or 1. Two digits accept 01 to 12.
           return if (Utils.isValidNumberFormat(expiry) && expiry.length == 1) {
                expiry.toInt() < 2
            } else Utils.isValidNumberFormat(expiry) && expiry.length == 2 && expiry.toInt() in 1..12
        }
    }
}
