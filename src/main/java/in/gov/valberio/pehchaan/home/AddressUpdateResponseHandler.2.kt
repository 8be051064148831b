package `in`.gov.valberio.pehchaan.home

import android.content.Context
import android.util.Base64
import android.widget.Toast
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SRNResponse
import `in`.gov.valberio.pehchaan.network.ApiState

/**
 * Reacts once per state: errors become toasts, while Fetching and null do nothing.
 */
fun handleAddressUpdateResponse(
    context: Context,
    onUrnReceived: (String?) -> Unit,
    responseState: State<ApiState?>
){
    when (val state = responseState.value) {

        is ApiState.Content -> {

            // The response body arrives Base64-encoded
            val decodedBytes = Base64.decode((state.response as String).toByteArray(), Base64.DEFAULT)
            val decodedString = String(decodedBytes)
            val response = Gson().fromJson(decodedString, SRNResponse::class.java)
            // When errorDetails is present only the toast shows and onUrnReceived is not called;
            // otherwise it receives the URN, which is null if responseData is missing.
            response.errorDetails?.let {
                Toast.makeText(
                    context,
                    it.messageEnglish,
                    Toast.LENGTH_SHORT
                ).show()
            }?: run{
                val urn=response.responseData?.urn
                onUrnReceived(urn)
            }
        }

        is ApiState.Error -> {
            Toast.makeText(context, state.msg, Toast.LENGTH_LONG).show()
        }

        ApiState.Fetching, null -> Unit
    }
}
