/*
 * Acts on the current result of the consent request. An error state, or an error inside the
 * response, shows a snackbar. A success opens PaymentActivity with the address details and
 * finishes the current activity. The response is Base64 text, decoded to UTF-8 JSON and parsed
 * with Gson before it is checked. Loading or null states leave the screen as it is.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsentResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import kotlin.text.Charsets

internal class AddressPreviewResumeEffect(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val responseState: State<ApiState<*>?>,
    private val selectedDocument: String,
    private val englishAddress: String,
    private val localAddress: String,
    private  val update :DocumentBasedUpdate){
    suspend operator fun invoke() {
        when (val consentState = responseState.value){
            is ApiState.Error   -> {
                snackbarHostState.showSnackbar(consentState.msg)
            }
            is ApiState.Content -> {
                // The cast throws ClassCastException if the content is not a String.
                val encodedResponse       =
                    consentState.response as String
                val decodedBytes          = Base64.decode(encodedResponse.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                val decodedPayload        = decodedBytes.toString(Charsets.UTF_8)
                val response           = Gson().fromJson(decodedPayload,
                    SSUPMobileUpdateUserConsentResponse::class.java)
                if (response.errorDetails != null) {
                    // showSnackbar suspends until the message is dismissed. A missing English
                    // message still shows an empty snackbar and returns without navigating.
                    snackbarHostState.showSnackbar(response.errorDetails?.messageEnglish ?: "")
                    return   // stop here
                }
                else{
                    // The extra keys are plain strings, so the receiving activity must read
                    // exactly these spellings. update_type is always address here.
                    val intent = Intent(context, PaymentActivity::class.java).apply {
                        putExtra("selected_document", selectedDocument)
                        putExtra("english_address",   englishAddress)
                        putExtra("local_address",     localAddress)
                        putExtra("update_type",     "address")
                        putExtra("uid",           update.uid)
                        putExtra("srn",update.srn)
                        putExtra("name",update.name)
                        putExtra("old_number",update.mobile)
                    }
                    context.startActivity(intent)
                    (context as? Activity)?.finish() // ✅ cast to Activity
                }
            }
            else -> {}
        }
    }
}
