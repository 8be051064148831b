/*
 * Drives one input widget's look from Observer values, with the mode fixed at construction. The
 * two public constructors differ only in argument order: (context, viewHolder) gives mode 1, and
 * (viewHolder, context) gives mode 0. Mode 0 shows or hides the info text. Mode 1 recolors the
 * stroke and texts when focus changes. Both modes read their views from the same StateResetAction
 * holder.
 */
package com.payu.ui.view.fragments.handlers

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

/**
 * [mode] 0 toggles the info text, 1 reacts to focus changes.
 */
class FocusColorObserver private constructor(val mode: Int, val context : Context, val viewHolder: StateResetAction) : Observer<Any?> {

    constructor(context: Context, viewHolder: StateResetAction) : this(1, context, viewHolder)

    constructor(viewHolder: StateResetAction, context: Context) : this(0, context, viewHolder)

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // In both modes every value must be a non-null Boolean, because null or any other
                // type makes the cast throw.
                val focusHandler = value as Boolean
                if (focusHandler) {
                    viewHolder.infoText?.visibility = View.VISIBLE
                    ViewUtils.updateBackgroundColor(context, viewHolder.infoText, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
                } else {
                    viewHolder.infoText?.visibility = View.GONE
                }
            }

            else -> {
                val hasFocus = value as Boolean
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        context,
                        viewHolder.strokeLayout,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        R.color.one_payu_colorPrimary
                    )
                    viewHolder.primaryText?.setTextColor(context.getColor(R.color.payu_color_0d1b2e))
                    viewHolder.secondaryText?.setTextColor(context.getColor(R.color.payu_color_0d1b2e))
                    viewHolder.focusView?.requestFocus()
                } else {
                    // Losing focus resets only the stroke, so the text colors set on focus stay as
                    // they are.
                    ViewUtils.updateStrokeColor(context, viewHolder.strokeLayout)
                }
            }
        }
    }

}
