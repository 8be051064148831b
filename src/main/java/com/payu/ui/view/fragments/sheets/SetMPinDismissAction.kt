/*
 * Callback function object that closes the wrapped MPinSetupSheet each time it is invoked.
 */
package com.payu.ui.view.fragments.sheets

class SetMPinDismissAction(val sheet: MPinSetupSheet) : () -> Unit {
    override fun invoke() {
        sheet.dismiss()
    }
}
