/*
 * Acts on reload results only when they fail. An Error stores its txnId as the activity's
 * transaction id and shows its message in a dialog. Content and Fetching are ignored, and any
 * other state throws NoWhenBranchMatchedException.
 */
package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.network.ApiState
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreate9Collector(private val activity: MainActivity) : FlowCollector<ApiState<*>> {
    override suspend fun emit(value: ApiState<*>) {
        val it = value
        invokeSuspend(it)
    }

    private fun invokeSuspend(it: ApiState<*>) {
        if (it is ApiState.Error) {
            activity.transactionId = it.txnId
            MainActivity.showErrorDialog(activity, it.msg)
        } else if (!(it is ApiState.Content<*> || it === ApiState.Fetching)) {
            throw NoWhenBranchMatchedException()
        }
    }
}
