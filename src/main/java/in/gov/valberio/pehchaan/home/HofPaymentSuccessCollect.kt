/*
 * Suspends while collecting the view model's state flow and passes each emission to a collector
 * that updates the loading flag.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context

import androidx.compose.runtime.MutableState

suspend fun hofPaymentSuccessCollect(
    viewModel: PaymentHandlerActivityViewModel,
    context: Context,
    state: MutableState<Boolean>
) {
    viewModel.stateFlowView.collect(
        HofPaymentSuccessCollector(context, state)
    )
}
