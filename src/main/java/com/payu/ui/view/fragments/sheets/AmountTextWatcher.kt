package com.payu.ui.view.fragments.sheets

import android.text.Editable
import android.text.TextWatcher
import com.payu.ui.model.utils.Utils

/**
 * TextWatcher that applies live formatting as the user types:
 * - Strips any existing ₹ and commas
 * - Re-formats the amount through Utils.getFormattedAmount
 * - Refreshes the Proceed button state afterwards
 *
 * Uses an [isUpdating] flag to prevent recursive loops when setText is called
 * inside afterTextChanged.
 */
class AmountTextWatcher(
    val fragment: WalletDetailsFragment,
) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val editText = fragment.topUpAmount
        if (editText != null) {
            // The nested call that setText triggers returns here, so it neither re-formats nor
            // refreshes the button.
            if (isUpdating || s == null) return

            isUpdating = true

            // For example, "₹1,250" becomes "1250" before parsing.
            val raw = s.toString()
                .replace("₹", "")
                .replace(",", "")
            val formatted = Utils.getFormattedAmount(
                Utils.toDoubleOrZero(raw),
                fragment.requireContext()
            )
            editText.setText(formatted ?: "")
            // setText moves the cursor, so it is put back at the end.
            formatted?.let { editText.setSelection(it.length) }

            isUpdating = false
        }
        // Also runs when topUpAmount is null.
        fragment.updateProceedButtonState()
    }
}
