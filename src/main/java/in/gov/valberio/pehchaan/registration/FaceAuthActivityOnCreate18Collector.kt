/*
 * Maps each progress state onto the loader animation. The loader is shown while fetching and
 * hidden once an error or content arrives. Any step finding a null binding does nothing.
 */
package `in`.gov.valberio.pehchaan.registration

import android.view.View
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.utility.extensions.hideView
import kotlinx.coroutines.flow.FlowCollector

// Anonymous FlowCollector
class FaceAuthActivityOnCreate18Collector(private val `this`: FaceAuthActivity) : FlowCollector<ApiState<*>> {
    override suspend fun emit(value: ApiState<*>) {
        when (value) {
            is ApiState.Error -> {
                // Error and Content end loading the same way and show no message here.
                `this`.binding?.loaderAnimation?.hideView()
            }
            is ApiState.Content -> {
                `this`.binding?.loaderAnimation?.hideView()
            }
            ApiState.Fetching -> {
                `this`.binding?.loaderAnimation?.visibility = View.VISIBLE
            }
        }
    }
}
