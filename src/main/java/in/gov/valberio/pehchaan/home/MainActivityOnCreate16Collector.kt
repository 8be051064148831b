package `in`.gov.valberio.pehchaan.home

import `in`.gov.valberio.pehchaan.network.ApiState

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for the [MainActivity.mainViewModel] authResults flow: shows errors, and on success
 * starts fetching the QR code under a new transaction id.
 */
internal class MainActivityOnCreate16Collector(private val activity: MainActivity) :
    FlowCollector<ApiState<*>> {
    override suspend fun emit(it: ApiState<*>) {
        when (it) {
            ApiState.Fetching -> {
            }

            is ApiState.Error -> MainActivity.showErrorDialog(activity, it.msg)

            is ApiState.Content -> {
                // A fresh id for each successful auth, stored on the activity first so fetchQrCode
                // uses the same value.
                activity.transactionId = UUID.randomUUID().toString()
                // The Content response must be a String here, or the cast throws
                // ClassCastException.
                activity.mainViewModel.fetchQrCode(
                    it.response as String,
                    activity.transactionId
                )
                activity.mainViewModel.reloadProfilesFromStorage()
            }
        }
    }
}
