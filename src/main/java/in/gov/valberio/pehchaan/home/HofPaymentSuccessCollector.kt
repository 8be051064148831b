/*
 * Maps each API state emission onto a shared loading flag. Fetching sets the flag to true, and
 * content or error sets it to false. An error also shows its message in a short toast.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlinx.coroutines.flow.FlowCollector

internal class HofPaymentSuccessCollector(
    private val context: Context,
    private val state: MutableState<Boolean>
) : FlowCollector<ApiState<*>> {

    override suspend fun emit(value: ApiState<*>) {

        when (value) {

            is ApiState.Fetching -> {
                state.value = true
            }

            is ApiState.Content<*> -> {
                state.value = false

                // The content payload is cast to String, so a payload of any other type makes emit
                // throw ClassCastException.
                val message = value.response as String
                message.take(1500)
            }

            is ApiState.Error -> {
                state.value = false
                Toast.makeText(context, value.msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
