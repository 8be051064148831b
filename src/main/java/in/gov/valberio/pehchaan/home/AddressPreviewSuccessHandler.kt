/*
 * Handles the user-consent response for an address update: a server or request error is shown in a
 * snackbar, and success moves the user to PaymentActivity. The English and local addresses and the
 * selected document are passed as intent extras, together with the uid, srn, name and mobile read
 * from vm. States other than Content and Error are ignored.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.SSUPMobileUpdateUserConsentResponse
import `in`.gov.valberio.pehchaan.network.ApiState

suspend fun handleConsentResponse(sh: SnackbarHostState, ctx: Context, apiUpdate: State<ApiState<*>?>, pendingEngAddr: String, pendingLocalAddr: String, vm: DocumentBasedUpdate, selectedDocument: MutableState<String>) {
    when (val state = apiUpdate.value) {
        is ApiState.Content<*> -> {
            // The body is decoded from Base64 to a JSON string before Gson parses it, and a
            // missing messageEnglish gives an empty snackbar.
            val decodedResponse = Base64.decode((state.response as String).toByteArray(), Base64.DEFAULT).decodeToString()
            val response = Gson().fromJson(decodedResponse, SSUPMobileUpdateUserConsentResponse::class.java)
            if (response.errorDetails != null) sh.showSnackbar(response.errorDetails.messageEnglish ?: "")
            else {
                val intent = Intent(ctx, PaymentActivity::class.java).apply { putExtra("selected_document", selectedDocument.value); putExtra("english_address", pendingEngAddr); putExtra("local_address", pendingLocalAddr); putExtra("update_type", "address"); putExtra("uid", vm.uid); putExtra("srn", vm.srn); putExtra("name", vm.name); putExtra("old_number", vm.mobile) }
                // The current screen is finished only when ctx is an Activity, so the preview is
                // not left behind the payment screen.
                ctx.startActivity(intent)
                (ctx as? Activity)?.finish()
            }
        }
        is ApiState.Error -> sh.showSnackbar(state.msg)
        else -> Unit
    }
}
