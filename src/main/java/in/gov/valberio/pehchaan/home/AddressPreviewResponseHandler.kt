/*
 * Handles the result of the address preview request: success starts the face authentication step,
 * and a server or request error is shown in a snackbar. It suspends because showing a snackbar
 * waits until it is dismissed.
 */
package `in`.gov.valberio.pehchaan.home

import android.util.Base64
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.google.gson.Gson
import `in`.gov.valberio.pehchaan.model.AddressUpdateResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import `in`.gov.valberio.pehchaan.registration.OpenCvInitializer
import java.util.UUID
import unnamed.LazyValueProvider

suspend fun handleAddressPreviewResponse(sh: SnackbarHostState, vm: DocumentBasedUpdate, modelHashCode: LazyValueProvider, apiUpdate: State<ApiState<*>?>) {
    when (val state = apiUpdate.value) {
        is ApiState.Content -> {
            // Content is treated as a Base64 text body holding JSON, so a response that is not a
            // String throws ClassCastException here.
            val decodedResponse = Base64.decode((state.response as String).toByteArray(), Base64.DEFAULT).decodeToString()
            val response = Gson().fromJson(decodedResponse, AddressUpdateResponse::class.java)
            if (response.errorDetails != null) sh.showSnackbar(response.errorDetails.messageEnglish ?: "")
            else {
                // Loading the CV library is called before face auth is launched, and each launch
                // passes a new random UUID.
                OpenCvInitializer(vm).loadCvLibrary(DocumentUpdateAction(vm, 0), LazyValueProvider(26))
                vm.launchFaceAuth(vm.uid, UUID.randomUUID().toString())
            }
        }
        is ApiState.Error -> sh.showSnackbar(state.msg)
        else -> Unit
    }
}
