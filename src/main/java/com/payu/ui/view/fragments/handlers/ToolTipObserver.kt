/*
 * Updates a two-field form and its tooltips from Observer values. The mode fixed at construction
 * picks both the expected value type and which views of the ScreenRecomposeScope holder are
 * touched. Modes 0 and 2 take a nullable String error, modes 3 and 4 take a Boolean focus flag,
 * and mode 1 and all other modes take a nullable ToolTipModel. The error and focus branches for
 * one field share its layout and message view, so gaining focus hides the error text that an
 * earlier error value showed.
 */
package com.payu.ui.view.fragments.handlers

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.ViewUtils

/**
 * [mode] 0 and 2 show errors for the first and second field, 3 and 4 react to their focus changes,
 * 1 shows the image tooltip and any other value the text tooltip.
 */
class ToolTipObserver(
    val activity: FragmentActivity,
    val viewHolder: ScreenRecomposeScope,
    val mode: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // Null clears the error: the stroke is updated with no color and the message is
                // hidden. Any non-null string, even an empty one, is shown with the
                // payu_color_de350b stroke.
                val message = value as String?
                if (message == null) {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.firstLayout,
                    )
                    viewHolder.firstMessage?.visibility = View.GONE
                } else {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.firstLayout,
                        R.color.payu_color_de350b
                    )
                    viewHolder.firstMessage?.visibility = View.VISIBLE
                    viewHolder.firstMessage?.text = message
                }
            }

            1 -> {
                val model = value as ToolTipModel?
                if (model != null) {
                    ViewUtils.showImageToolTip(activity, viewHolder.imageTooltipAnchor, null, model)
                }
            }

            // Works the same as mode 0, but on the second layout and message.
            2 -> {
                val message = value as String?
                if (message == null) {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.secondLayout,
                    )
                    viewHolder.secondMessage?.visibility = View.GONE
                } else {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.secondLayout,
                        R.color.payu_color_de350b
                    )
                    viewHolder.secondMessage?.visibility = View.VISIBLE
                    viewHolder.secondMessage?.text = message
                }
            }

            3 -> {
                // A null or non-Boolean value makes this cast throw, as in mode 4.
                val hasFocus = value as Boolean
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.firstLayout,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        R.color.one_payu_colorPrimary
                    )
                    // Gaining focus hides the error message but does not clear its text, and a
                    // later error value sets it again.
                    viewHolder.firstMessage?.visibility = View.GONE
                } else {
                    // Losing focus resets only the stroke, so an error hidden on focus stays
                    // hidden until the next error value arrives.
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.firstLayout,
                    )
                }
            }

            4 -> {
                val hasFocus = value as Boolean
                if (hasFocus) {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.secondLayout,
                        SdkUiInitializer.apiLayer?.config?.primaryColor,
                        R.color.one_payu_colorPrimary
                    )
                    viewHolder.secondMessage?.visibility = View.GONE
                } else {
                    ViewUtils.updateStrokeColor(
                        activity,
                        viewHolder.secondLayout,
                    )
                }
            }

            else -> {
                // Differs from mode 1 only in calling showTextToolTip with the text anchor instead
                // of the image anchor.
                val model = value as ToolTipModel?
                if (model != null) {
                    ViewUtils.showTextToolTip(activity, viewHolder.textTooltipAnchor, null, model)
                }
            }


        }
    }

}
