/*
 * Fills a mandate bottom sheet once its view is inflated. The amount row shows a localized label
 * followed by the payment amount in bold, and the validity row shows the SI start and end dates
 * reformatted. The privacy row joins the terms and privacy-policy strings, each coloured with a
 * span. The two click listeners are read only at click time, so they can be assigned before or
 * after inflation. The attach, detach and close callbacks do nothing.
 */
package com.payu.ui.view.customViews

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

class MandateBottomSheetListener : RoundedCornerBottomSheet.OnBottomSheetListener {

    /**
     * The four view fields are lateinit and assigned only in getInflatedView, so reading them
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var amountView: TextView
    lateinit var validityView: TextView
    lateinit var proceedButton: Button
    lateinit var privacyView: TextView
    var proceedClickListener: View.OnClickListener? = null
    var privacyClickListener: View.OnClickListener? = null

    override fun handleBottomSheetClose() {
    }

    override fun bottomSheetAttach() {
    }

    override fun bottomSheetDetach() {
    }


    override fun getInflatedView(view: View, roundedCornerBottomSheet: RoundedCornerBottomSheet) {

        // Find views in the view
        amountView = view.findViewById(R.id.tvMandateAmountValue)
        validityView = view.findViewById(R.id.tvValidityValue)
        proceedButton = view.findViewById(R.id.btnProceed)
        privacyView = view.findViewById(R.id.tvPrivacyPolicy)

        val context = view.context // Get context once
        // A missing API layer, missing params or an amount string that does not parse all give
        // 0.0, so the sheet shows a zero amount instead of failing; for example "1500.50" becomes
        // 1500.5.
        val untilAmount =
            SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull() ?: 0.0

        val formattedUntilAmount = Utils.getFormattedAmount(untilAmount, context)


        // Setting until amount to Mandate Amount view with the amount in bold
        val untilAmountText = context.getString(R.string.payu_upto)
        val amountBuilder = SpannableStringBuilder()
            .append(untilAmountText)
            .append(" ")
        // The bold span starts after the label and its trailing space; with a 4-character label it
        // starts at index 5 and covers only the amount.
        val amountStartIndex: Int = amountBuilder.length
        amountBuilder.append(formattedUntilAmount)
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start bold too, but not text
        // appended after its end.
        amountBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            amountStartIndex,
            amountBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        amountView.text = amountBuilder

        // Get the start and end dates from PayUSIParams
        val startDate =
            SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams?.paymentStartDate
        // Both dates are parsed as yyyy-MM-dd and shown as dd MMM yyyy; null dates are passed to
        // Utils.formatDate unchanged.
        val endDate = SdkUiInitializer.apiLayer?.payUPaymentParams?.payUSIParams?.paymentEndDate

        // Format the dates to a more user-friendly format
        val formattedStartDate =
            Utils.formatDate(startDate, "yyyy-MM-dd", "dd MMM yyyy")
        val formattedEndDate =
            Utils.formatDate(endDate, "yyyy-MM-dd", "dd MMM yyyy")

        // Set the validity text with the resource string and dynamic dates
        validityView.text =
            context.getString(R.string.payu_otm_validity_value, formattedStartDate, formattedEndDate)

        val spannableStringBuilder = SpannableStringBuilder()
            .append(context.getString(R.string.payu_proceeding_agree))
            .append(" ")


        // The terms and privacy-policy words are coloured from the same colour resource, which is
        // looked up again before the second span.
        var color = context.resources.getColor(R.color.payu_color_282828)
        // startIndex and endIndex are reused for both spans, each taken from the builder's length
        // just before and just after its word is appended.
        var startIndex: Int = spannableStringBuilder.length
        spannableStringBuilder.append(context.getString(R.string.payu_terms))
        var endIndex: Int = spannableStringBuilder.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )



        color = context.resources.getColor(R.color.payu_color_282828)

        spannableStringBuilder
            .append(" ")
            .append(context.getString(R.string.payu_and))
            .append(" ")


        startIndex = spannableStringBuilder.length
        spannableStringBuilder.append(context.getString(R.string.payu_privacy_policy))
        endIndex = spannableStringBuilder.length
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        privacyView.text = spannableStringBuilder
        // The whole privacy line is a single click target, so taps on either the terms or the
        // privacy-policy words go to privacyClickListener.
        privacyView.setOnClickListener { privacyClickListener?.onClick(it) }

        proceedButton.setOnClickListener {
            // The sheet is dismissed before the proceed listener runs; a null listener just closes
            // the sheet.
            roundedCornerBottomSheet.dismiss()
            proceedClickListener?.onClick(it)
        }
    }
}
