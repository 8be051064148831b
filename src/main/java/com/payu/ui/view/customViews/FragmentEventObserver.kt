/*
 * Routes each observed value to one UI action on the host's activity, chosen once by the eventType
 * given at construction. Each instance should therefore observe only a source whose values match
 * that branch's type, since a mismatch fails the cast with a ClassCastException. Fragment pushes
 * record host.currentFragment and add the FragmentModel to host.fragmentStack, and the removal
 * branches clear currentFragment, so the host carries that shared state between calls. The
 * bottom-sheet branches create, show and dismiss sheets stored on the host, and the host is
 * registered as the sheet's listener.
 */
package com.payu.ui.view.customViews

import android.content.Intent
import androidx.lifecycle.Observer
import com.payu.base.models.InternalConfig
import com.payu.ui.model.managers.BottomSheetManager
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.activities.CheckoutActivity
import com.payu.ui.viewmodel.Event

/**
 * Observes values for a [BottomSheetHost] and applies the action selected by [eventType].
 */
class FragmentEventObserver(
    val host: BottomSheetHost,
    val eventType: Int,
) : Observer<Any> {

    /**
     * Any eventType outside 0 to 8 falls to the else branch, which treats the value as a Boolean
     * and dismisses host.roundedBottomSheet.
     */
    override fun onChanged(t: Any) {
        when (eventType) {
            0 -> {
                val event = t as Event<Boolean>
                // Refreshes the whole adapter whatever the event holds; nothing happens if the
                // host has no adapter.
                host.adapter?.notifyDataSetChanged()
            }
            1 -> {
                (t as Boolean).also {
                    // A false value leaves the fragment manager, the stack and the current
                    // fragment untouched.
                    if (it) {
                        host.activity.supportFragmentManager.Q()
                        val fragmentStack = host.fragmentStack
                        // Guards the pop so an already empty stack is left as is.
                        if (!fragmentStack.isEmpty()) {
                            fragmentStack.pop()
                        }
                        host.currentFragment = null
                    }
                }
            }
            // Only content equal to true launches the dialog; null or false content does nothing.
            2 -> if ((t as Event<*>).getContentIfNotHandled() == true) ActivityDialogLauncher(host.activity).launch(null)
            // Any result other than true, including null, hides the progress dialog, so this
            // single branch both shows and hides it.
            3 -> if ((t as Event<*>).getContentIfNotHandled() == true) ViewUtils.showProgressDialog(host.activity) else ViewUtils.hideProgressDialog()
            4 -> (t as FragmentModel).also { model ->
                val fragment = model.fragment
                host.currentFragment = fragment
                val activity = host.activity
                val transaction = activity.supportFragmentManager.beginTransaction()
                // The model gets its BackPressHandler before it is pushed onto the host's stack.
                model.handleBackPress = BackPressHandler(model)
                host.fragmentStack.add(model)
                // The fragment is placed over android.R.id.content, the activity's root content
                // view, under the model's tag, and the transaction goes on the back stack.
                transaction.add(android.R.id.content, model.fragment, model.tag)
                transaction.addToBackStack(null)
                transaction.d()
                // Running pending transactions immediately makes the added fragment present in the
                // manager before onChanged returns.
                activity.supportFragmentManager.executePendingTransactions()
            }
            // The Boolean is cast but not read, so any emission removes the current fragment.
            5 -> (t as Boolean).also {
                val currentFragment = host.currentFragment
                val activity = host.activity
                if (currentFragment != null) {
                    val transaction = activity.supportFragmentManager.beginTransaction()
                    transaction.h(currentFragment)
                    transaction.d()
                }
                activity.supportFragmentManager.executePendingTransactions()
                host.currentFragment = null
            }
            6 -> {
                val evt = t as Event<Boolean>
                host.bottomSheetFragment?.dismiss()
                // Clears the selected offer before starting CheckoutActivity; its result comes
                // back to the host activity's onActivityResult with request code 102.
                InternalConfig.selectedOfferInfo = null
                val activity = host.activity
                activity.startActivityForResult(Intent(activity, CheckoutActivity::class.java), 102)
            }
            7 -> (t as Pair<*, *>).also { pair ->
                host.isBottomSheetShown = true
                // The pair carries the layout resource id first and an optional BottomSheetManager
                // second; a non-Int first element throws on the cast.
                val bottomSheetManager = pair.second as BottomSheetManager?
                val layoutId = pair.first as Int
                // Fall back to a plain bottom sheet when no manager is given
                val sheet = bottomSheetManager?.let { RoundedCornerBottomSheet.newInstance(layoutId, it) }
                    ?: RoundedCornerBottomSheet.newInstance(layoutId)
                host.roundedBottomSheet = sheet
                sheet?.setListener(host)
                // Shown through the activity's fragment manager, not a child manager, under the
                // tag "bottomSheetFragment".
                host.roundedBottomSheet?.show(host.activity.supportFragmentManager, "bottomSheetFragment")
            }
            // Case 8 closes host.bottomSheetFragment and the else branch closes
            // host.roundedBottomSheet; both cast the Boolean but ignore its value.
            8 -> {
                (t as Boolean).also { host.bottomSheetFragment?.dismiss() }
            }
            else -> {
                (t as Boolean).also { host.roundedBottomSheet?.dismiss() }
            }
        }
    }
}
