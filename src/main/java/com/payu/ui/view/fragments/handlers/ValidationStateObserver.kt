/*
 * Shows the validation state of one input from Observer values, with the mode picking the
 * behaviour. Mode 0 takes a nullable error String, mode 1 takes a Boolean focus flag, and any
 * other mode takes a nullable success String. The secondary constructor fixes mode 1. All modes
 * share the ExitAction holder's strokeLayout and errorText, so error and success messages reuse
 * the same text view, and each branch that shows it sets its text color again.
 */
package com.payu.ui.view.fragments.handlers

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ViewUtils

/**
 * [mode] 0 shows an error message, 1 reacts to focus changes, any other value shows a success message.
 */
class ValidationStateObserver(val viewHolder: ExitAction, val context : Context, val mode: Int) : Observer<Any?> {

    constructor(context: Context, viewHolder: ExitAction) : this(viewHolder, context, 1)

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                val message = value as String?
                if (message == null) {
                    // Clearing an error keeps the focus color while the field still has focus. For
                    // example, a null value while focusView has focus gives the primary-color
                    // stroke, and without focus it gives the plain stroke.
                    if(viewHolder.focusView?.hasFocus() == true){
                        ViewUtils.updateStrokeColor(context, viewHolder.strokeLayout, SdkUiInitializer.apiLayer?.config?.primaryColor, R.color.one_payu_colorPrimary)
                    } else {
                        ViewUtils.updateStrokeColor(context, viewHolder.strokeLayout)
                    }
                    viewHolder.errorText?.visibility = View.GONE
                } else {
                    ViewUtils.updateStrokeColor(
                        context,
                        viewHolder.strokeLayout,
                        R.color.payu_color_de350b
                    )
                    viewHolder.errorText?.text = message
                    viewHolder.errorText?.visibility = View.VISIBLE
                    viewHolder.errorText?.setTextColor(context.getColor(R.color.payu_color_de350b))
                }
            }

            1 -> {
                val hasFocus = value as Boolean
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        context,
                        viewHolder.strokeLayout,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        R.color.one_payu_colorPrimary
                    )
                } else {
                    ViewUtils.updateStrokeColor(context, viewHolder.strokeLayout)
                }
            }

            else -> {
                // Unlike mode 0, an empty string is treated like null here and only hides the
                // text.
                val message = value as String?
                if (!message.isNullOrEmpty()) {
                    // The success case sets a drawable background directly instead of going
                    // through updateStrokeColor.
                    viewHolder.strokeLayout?.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext)
                    viewHolder.errorText?.text = message
                    viewHolder.errorText?.visibility = View.VISIBLE
                    viewHolder.errorText?.setTextColor(context.getColor(R.color.payu_color_36b37e))
                } else {
                    viewHolder.errorText?.visibility = View.GONE
                }
            }
        }
    }
}
