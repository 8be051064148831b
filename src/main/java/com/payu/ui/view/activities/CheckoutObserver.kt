/*
 * Drives a checkout activity's UI from LiveData by dispatching on an integer kind fixed at
 * construction, so one class serves many streams. Each branch casts the emitted value to the type
 * its stream carries, then updates the activity's views or fields: pay button state, snackbars,
 * card bottom-sheet binding and animation, app bar, progress dialog, fragment navigation,
 * finishing with an error, and the offer banner. Branches share state through the activity: branch
 * 15 assigns payButton, bottomSheetLayout and transparentView, which branches 23, 24 and 25 read.
 * Branches 0, 9 and 10 keep the activity's fragmentBackStack alongside the FragmentManager back
 * stack.
 */
package com.payu.ui.view.activities

import android.text.InputFilter
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.WindowDecorActionBar
import androidx.lifecycle.Observer

import com.payu.base.models.ErrorResponse
import com.payu.base.models.FetchOfferDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentOption
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.ProceedClickListener
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.models.SnackBarModel
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.CPCallbackType
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.Event

/**
 * The kind picks the branch in onChanged, and any number not listed falls to the offer-details
 * branch, so each observer must be built with the kind that matches its stream's value type or the
 * cast there fails.
 */
class CheckoutObserver(
    val activity: CheckoutActivity,
    val kind: Int
) : Observer<Any> {

    /**
     * The casts use plain as, so a value of the wrong type throws ClassCastException, and a null
     * sent to a Boolean branch throws as well.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            23 -> {
                val enable = value as Boolean
                activity.run {
                    // When infoContainer is null the comparison is false, so the pay button is
                    // enabled only when the stream says so and the info container exists and is
                    // GONE.
                    if (enable && infoContainer?.visibility == View.GONE) {
                        ViewUtils.enableView(payButton)
                    } else {
                        ViewUtils.disableView(payButton)
                    }
                }
            }
            11 -> {
                val message = value as Event<String>
                // A null content returns early and no snackbar is shown.
                val content = message.contentIfNotHandled ?: return
                activity.run {
                    ViewUtils.showSnackBar(
                        content,
                        R.drawable.payu_cards_placeholder,
                        this
                    )
                }
            }
            12 -> {
                // The nullable cast lets a null model through to the early return instead of
                // throwing.
                val snackBarModel = value as SnackBarModel? ?: return
                activity.run {
                    ViewUtils.showSnackBar(
                        snackBarModel.message,
                        snackBarModel.icon,
                        this
                    )
                }
            }
            26 -> {
                val showLock = value as Boolean
                activity.run {
                    if (showLock) {
                        // Card icon and error view always change visibility together here; branch
                        // 28's non-fetching path hides the same pair.
                        cardIcon?.visibility = View.VISIBLE
                        errorView?.visibility = View.VISIBLE
                    } else {
                        cardIcon?.visibility = View.GONE
                        errorView?.visibility = View.GONE
                    }
                }
            }
            20 -> {
                val paymentOption = value as PaymentOption? ?: return
                activity.run {
                    // The selection is stored on the activity before binding, so the activity
                    // holds the option that the card view shows.
                    selectedPaymentOption = paymentOption
                    bindPaymentOption(paymentOption, cardView)
                }
            }
            14 -> {
                val savedCardOption = value as SavedCardOption? ?: return
                activity.bindSavedCard(savedCardOption, activity.cardView)
            }
            15 -> {
                val sodexoCardOption = value as SodexoCardOption? ?: return

                sodexoCardOption.apply {
                    activity.run {
                        cardView?.findViewById<TextView>(R.id.tvBankName)?.let {
                            // The bank name is taken from the view model's selected payment
                            // option, not from the Sodexo option being bound.
                            it.text = viewModel?.selectedPaymentOption?.bankName
                        }
                        cardView?.findViewById<TextView>(R.id.tvPaymentOption)?.text = "FOOD CARD"
                        cardView?.findViewById<TextView>(R.id.tvPaymentOptionDetail)?.let {
                            // Card number and card scheme go through Utils.getFormattedString; a
                            // missing cardBinInfo passes a null scheme.
                            it.text = Utils.getFormattedString(cardNumber, cardBinInfo?.cardScheme)
                        }
                        cardView?.findViewById<TextView>(R.id.tvAmount)?.text = balance
                        val imageParam = ImageParam(
                            sodexoCardOption,
                            true,
                            R.drawable.payu_credit_debit_cards
                        )
                        // The image request passes a ContentDescriptionSetter bound to this
                        // cardView as its callback, and the Sodexo option goes inside the
                        // ImageParam.
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            imageParam,
                            ContentDescriptionSetter(cardView)
                        )
                        // Proceed Button.
                        payButton = cardView?.findViewById(R.id.btnPay)
                        // The pay button is recoloured with the configured primary and text
                        // colours, with R.color.one_payu_colorPrimary passed alongside the primary
                        // colour.
                        ViewUtils.updateBackgroundColor(
                            this,
                            payButton,
                            SdkUiInitializer.apiLayer?.config?.primaryColor,
                            R.color.one_payu_colorPrimary
                        )
                        ViewUtils.updateButtonTextColor(
                            payButton,
                            SdkUiInitializer.apiLayer?.config?.baseTextColor
                        )
                        bottomSheetLayout = cardView?.findViewById(R.id.rlSavedCardBottomSheet)
                        // The click handler gets the Sodexo option and kind 18, which picks that
                        // handler's branch inside ProceedClickListener.
                        payButton?.setOnClickListener(
                            ProceedClickListener(
                                this,
                                sodexoCardOption,
                                18
                            )
                        )
                        transparentView = cardView?.findViewById(R.id.transparentView)
                        // The activity is the click listener for the transparent overlay that
                        // branch 25 shows and hides.
                        transparentView?.setOnClickListener(this)
                        tooltipView = null
                    }
                }
            }
            16 -> {
                val shouldShow = value as Boolean
                if (shouldShow) {
                    activity.showView(activity.cardView)
                }
            }
            17 -> {
                val shouldHide = value as Boolean
                if (shouldHide) {
                    activity.hideView(activity.cardView)
                }
            }
            18 -> {
                val animateIn = value as Boolean
                activity.run {
                    // pendingCardView is assigned even when animateIn is false, so a false
                    // emission still records the current card view.
                    pendingCardView = cardView
                    if (animateIn) {
                        animateCardIn(pendingCardView)
                    }
                }
            }
            19 -> {
                val animateOut = value as Boolean
                if (animateOut) {
                    activity.animateCardOut(activity.cardView)
                }
            }
            22 -> {
                val title = value as String?
                activity.titleView?.text = title
            }
            21 -> {
                // The safe cast means a null or non-Int value does nothing.
                val limit = value as? Int
                limit?.let {
                    activity.run {
                        // The length filter caps CVV input at the limit, for example 4 characters
                        // for a limit of 4. Each emission replaces the filters but adds another
                        // CardLengthWatcher next to the ones already attached.
                        cvvField?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
                        cvvField?.addTextChangedListener(CardLengthWatcher(this, limit))
                    }
                }
            }
            25 -> {
                val isVisible = value as Boolean
                if (isVisible) {
                    // The listener returned here is kept on the activity so the hide path removes
                    // the same listener from bottomSheetLayout.
                    activity.viewTreeListener =
                        ViewUtils.attachViewTreeListener(
                            activity.bottomSheetLayout,
                            activity.transparentView
                        )
                    activity.transparentView?.visibility = View.VISIBLE
                } else {
                    ViewUtils.removeViewTreeListener(
                        activity.viewTreeListener,
                        activity.bottomSheetLayout
                    )
                    activity.transparentView?.visibility = View.GONE
                }
            }
            24 -> {
                val tooltipModel = value as ToolTipModel? ?: return
                activity.run {
                    ViewUtils.showImageToolTip(
                        this, tooltipAnchor, bottomSheetLayout, tooltipModel
                    )
                }
            }
            6 -> {
                val autoAnimate = value as Boolean
                // setDisplayOptions takes a value and a mask. A true value writes 0 under the
                // DISPLAY_HOME_AS_UP mask, clearing the up arrow; false writes 4 under mask 4, the
                // same bit, turning it on.
                if (autoAnimate) activity.decorActionBar()?.setDisplayOptions(
                    0,
                    WindowDecorActionBar.DISPLAY_HOME_AS_UP
                )
                else activity.decorActionBar()?.setDisplayOptions(4, 4)
            }
            7 -> {
                val autoAnimate = value as Boolean
                // True expands the app bar and false collapses it, both with the default
                // animation.
                if (autoAnimate) activity.appBar?.setExpanded(true)
                else activity.appBar?.setExpanded(false)
            }
            1 -> {
                val autoAnimate = value as Event<Boolean>
                activity.run {
                    // The == true check makes a null content take the hide path, so the dialog is
                    // dismissed as well as when false is sent.
                    if (autoAnimate.contentIfNotHandled == true)
                        ViewUtils.showProgressDialog(this)
                    else ViewUtils.hideProgressDialog()
                }
            }
            5 -> {
                val bankListAvailable = value as Boolean
                activity.run {
                    // The loader shows only while no bank list is available.
                    if (bankListAvailable) loaderView?.visibility = View.GONE
                    else loaderView?.visibility = View.VISIBLE
                }
            }
            2 -> {
                val checkoutEnabled = value as Boolean
                activity.run {
                    // Enabling checkout only turns loading off, while disabling resets the whole
                    // UI.
                    if (checkoutEnabled) setLoading(false)
                    else resetUi()
                }
            }
            13 -> {
                val checkoutDisabled = value as Boolean
                // A false value is ignored, so this stream can disable checkout but never enable
                // it.
                if (checkoutDisabled) activity.setCheckoutEnabled(false)
            }
            27 -> {
                val errorMessage = value as String?
                activity.errorView?.text = errorMessage
            }
            28 -> {
                val showFetchingConfig = value as Boolean?

                if (showFetchingConfig == null || showFetchingConfig) {
                    activity.run {
                        infoContainer?.visibility = View.GONE
                        footerView?.visibility = View.VISIBLE
                    }
                } else {
                    activity.run {
                        cardIcon?.visibility = View.GONE
                        errorView?.visibility = View.GONE
                        infoContainer?.visibility = View.VISIBLE
                        footerView?.visibility = View.VISIBLE
                    }
                }
            }
            // Dynamic fragments are added on top of R.id.dynamic_fragment and other fragments
            // replace R.id.fragment_container. Each path pushes the model onto fragmentBackStack
            // and resets the UI before and after the commit.
            0 -> {
                val uiModel = value as FragmentModel
                activity.run {
                    resetUi()
                    if (uiModel.tag == "DynamicFragment") {
                        resetUi()
                        val manager = supportFragmentManager
                        val dynamicTransaction = manager.beginTransaction()
                        // The app bar collapses with animation before the dynamic fragment
                        // appears.
                        appBar?.setExpanded(false, true)
                        viewModel?.hideOverlay?.value = true
                        // The back-press handler is attached to the model before it is pushed onto
                        // fragmentBackStack.
                        uiModel.handleBackPress = FragmentBackPressHandler(uiModel)
                        dynamicContainer?.visibility = View.VISIBLE
                        fragmentBackStack.add(uiModel)
                        if (uiModel.addToBackStack) {
                            // When added to the back stack, the fragment has a null fragment tag
                            // and the model's tag names the back stack entry. Otherwise the tag is
                            // set on the fragment itself.
                            dynamicTransaction.add(
                                R.id.dynamic_fragment,
                                uiModel.fragment,
                                null
                            )
                            dynamicTransaction.addToBackStack(uiModel.tag)
                            dynamicTransaction.commit()
                        } else {
                            dynamicTransaction.add(
                                R.id.dynamic_fragment,
                                uiModel.fragment,
                                uiModel.tag
                            )
                            dynamicTransaction.commit()
                        }
                        // The pending commit runs now rather than on a later main-loop pass, so
                        // the fragment is attached before the offer container is hidden and the UI
                        // is reset.
                        supportFragmentManager.executePendingTransactions()
                        offerContainer?.visibility = View.GONE
                        resetUi()
                    } else {
                        if (uiModel.tag == "PaymentOptionFragment") {
                            // Each existing fragment is removed in its own transaction before the
                            // payment options replace the container.
                            for (fragment in supportFragmentManager.fragments) {
                                // Remove every existing fragment before showing the payment options.
                                val existingTransaction = supportFragmentManager.beginTransaction()
                                existingTransaction.remove(fragment)
                                existingTransaction.commit()
                            }
                        }
                        val transaction = supportFragmentManager.beginTransaction()
                        // The payment options container is shown and the dynamic container hidden,
                        // reversing the visibility that the dynamic path sets.
                        paymentOptionsContainer?.visibility = View.VISIBLE
                        dynamicContainer?.visibility = View.GONE
                        fragmentBackStack.add(uiModel)
                        if (uiModel.addToBackStack) {
                            transaction.replace(R.id.fragment_container, uiModel.fragment, null)
                            transaction.addToBackStack(uiModel.tag)
                            transaction.commit()
                        } else {
                            transaction.replace(R.id.fragment_container, uiModel.fragment, uiModel.tag)
                            transaction.commit()
                        }
                        supportFragmentManager.executePendingTransactions()
                        resetUi()
                    }
                }
            }
            9 -> {
                val pop = value as Boolean
                activity.run {
                    if (pop) {
                        // FragmentManager pops asynchronously, while the local stack pops at once;
                        // the size check keeps an empty local stack from being popped.
                        supportFragmentManager.popBackStack()
                        if (fragmentBackStack.isNotEmpty()) {
                            fragmentBackStack.pop()
                        }
                    }
                }
            }
            10 -> {
                val isTerminal = value as Boolean
                activity.run {
                    if (isTerminal) {
                        // One pop is issued for each entry counted at the start, so 3 entries give
                        // 3 popBackStack calls, and the local stack is then cleared.
                        var backStackEntryCount: Int = supportFragmentManager.backStackEntryCount
                        while (backStackEntryCount > 0) {
                            supportFragmentManager.popBackStack()
                            backStackEntryCount--
                        }
                        fragmentBackStack.clear()
                    }
                }
            }
            4 -> {
                val finish = value as Boolean
                activity.run {
                    if (finish) {
                        // The UI is reset before the activity finishes.
                        resetUi()
                        finish()
                    }
                }
            }
            3 -> {
                val errorResponse = value as ErrorResponse
                activity.run {
                    // The error is logged for analytics, handed to the registered checkout
                    // listener if there is one, and the activity then finishes, in that order.
                    AnalyticsUtils.logCPCallbackEventKibana(this, CPCallbackType.Error)
                    SdkUiInitializer.checkoutProListener?.onError(errorResponse)
                    finish()
                }
            }
            8 -> {
                val hideKeyboard = value as Boolean
                activity.run {
                    if (hideKeyboard) {
                        ViewUtils.hideSoftKeyboard(this)
                    }
                }
            }
            else -> {
                // This branch handles every kind not listed above, and expects offer details or
                // null.
                val details: FetchOfferDetails? = value as FetchOfferDetails?
                activity.run {
                    offerDetails = details
                    // && binds tighter than ||, so the banner shows when offers are enabled and
                    // either details exist, or coupons are available and no offer was picked. For
                    // example, details null, coupons true, no selection: visible. Offers disabled
                    // always hides it.
                    if (InternalConfig.isOfferEnabled && details != null || InternalConfig.isOfferEnabled && InternalConfig.couponsAvailable && InternalConfig.userSelectedOfferInfo == null) {
                        offerContainer?.visibility = View.VISIBLE
                    } else {
                        offerContainer?.visibility = View.GONE
                    }
                }
            }
        }
    }
}
