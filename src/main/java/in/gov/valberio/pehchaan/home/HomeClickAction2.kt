/*
 * Runs one of five click actions chosen by kind, casting owner and target for that branch. In some
 * branches flag gates the action, and in others it picks between two outcomes.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import `in`.gov.valberio.pehchaan.model.UpdateItem
import `in`.gov.valberio.pehchaan.ui.MainScreenClickEvent

// Click actions selected by [kind]; most of them only act when [flag] is set.
class HomeClickAction2(
    val flag: Boolean,
    val owner: Any?,
    val target: Any?,
    val kind: Int,
) : () -> Unit {
    /**
     * Fixes kind at 4, so invoke passes onNotifyClick a copy of the notification with enabled set
     * to the opposite of notificationCount.
     */
    constructor(onNotifyClick: (UpdateItem) -> Unit, notification: UpdateItem, notificationCount: Boolean) : this(
        notificationCount,
        onNotifyClick,
        notification,
        4
    )
    override fun invoke() {
        when (kind) {
            // With flag set the activity is finished; otherwise the int state grows by 10, for
            // example from 20 to 30.
            0 -> if (flag) (owner as AuthHistoryActivity).activity.finish() else (target as MutableIntState).let { it.intValue += 10 }
            1 -> if (flag) (owner as FaceAuthAction).invoke((target as MutableState<String>).value)
            // With flag set the Boolean state is set to true; otherwise the AddProfile event is
            // sent.
            2 -> if (flag) (target as MutableState<Boolean>).value = true else (owner as MainScreenEventListener).invoke(MainScreenClickEvent.AddProfile)
            3 -> if (flag) (owner as PaymentActivity).let {
                it.viewModel.requestPaymentInitiate(
                    PaymentActivityViewModel.encodeRazorpayPaymentInitiate(
                        it.viewModel, target as String, it.srn, it.uid, it.name
                    )
                )
            }
            else -> (owner as (UpdateItem) -> Unit).invoke((target as UpdateItem).copy(enabled = !flag))
        }
    }
}
