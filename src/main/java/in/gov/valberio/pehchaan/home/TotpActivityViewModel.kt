/*
 * Fetches a user's TOTP secret from the server and keeps it both in shared preferences and in an
 * observable flow. getTotpSecret sends a protobuf request with the uid and this device's Android
 * ID, Base64-encoded, through the shared request handler, then parses the reply bytes into a
 * secret payload. A non-empty secret is saved under the caller's key before it is published to
 * observers of secret.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Application
import android.util.Base64
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.valberio.andromeda.v1.userservice.Apiuserservice
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.network.ApiAction
import `in`.gov.valberio.pehchaan.network.ApiRequestHandler
import `in`.gov.valberio.pehchaan.network.ApiResult
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TotpActivityViewModel(application: Application) : AndroidViewModel(application) {

    private val _secret = MutableStateFlow<String?>(null)
    val secret: StateFlow<String?> = _secret
    /**
     * Returns the same backing flow as secret, so values written here also reach collectors of
     * secret.
     */
    val mutableSecret: MutableStateFlow<String?> get() = _secret
    val preferencesStorage = SharedPreferencesStorage(application)

    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared, so overlapping calls may finish in any order and the last success
     * wins.
     */
    fun getTotpSecret(uid: String, key: String) {
        viewModelScope.launch {
            // A fresh random ID is generated for every request.
            val apiRequestId = UUID.randomUUID().toString()
            val requestPayload = Apiuserservice.PreferenceRequestPayload.newBuilder()
                .setUid(uid)
                .setDeviceId(DeviceInfo.getAndroidId(getApplication()))
                .build()
            val apiRequestHandler = ApiRequestHandler.getInstance(getApplication())
            val result =
                apiRequestHandler.apiService.executeRequest(
                    Base64.encodeToString(requestPayload.toByteArray(), Base64.DEFAULT),
                    apiRequestId,
                    ApiAction.GETTOTPSECRET
                ) { bytes: ByteArray ->
                    // Response bytes are parsed through the generated protobuf parseFrom method
                    Apiuserservice.TotpSecretResponsePayload::class.java
                        .getMethod("parseFrom", ByteArray::class.java)
                        .invoke(null, bytes) as Apiuserservice.TotpSecretResponsePayload
                }
            when (result) {
                is ApiResult.Success<*> -> {
                    val totpSecret = (result.response as Apiuserservice.TotpSecretResponsePayload).secret
                    // A null or empty secret leaves both the stored value and the flow unchanged,
                    // so the previous secret stays visible.
                    if (!totpSecret.isNullOrEmpty()) {
                        preferencesStorage.saveString(key, totpSecret)
                        _secret.value = totpSecret
                    }
                }

                is ApiResult.Error -> {
                    result.localMessage
                }
            }
        }
    }

}
