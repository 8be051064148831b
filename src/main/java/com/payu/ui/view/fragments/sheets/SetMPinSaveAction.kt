/*
 * Callback that, when invoked, creates a new MPinSetupSheet and assigns the captured SetMPinData
 * to it.
 */
package com.payu.ui.view.fragments.sheets

import com.payu.ui.model.models.SetMPinData

class SetMPinSaveAction(val data: SetMPinData) : () -> Unit {
    override fun invoke() {
        val sheet = MPinSetupSheet()
        sheet.setMPinData = data
    }
}
