// Stand-in for androidx.credentials.CreateDigitalCredentialRequest (credentials 1.5; the served
// credentials 1.3.0 lacks it): a create request of the digital credential type carrying the
// request JSON, built on 1.3.0's CreateCustomCredentialRequest so CredentialManager takes it.
package androidx.credentials

import android.os.Bundle

@ExperimentalDigitalCredentialApi
class CreateDigitalCredentialRequest(
    val requestJson: String,
    origin: String? = null,
) : CreateCustomCredentialRequest(
    TYPE_DIGITAL_CREDENTIAL,
    Bundle().apply { putString(BUNDLE_KEY_REQUEST_JSON, requestJson) },
    Bundle().apply { putString(BUNDLE_KEY_REQUEST_JSON, requestJson) },
    false,
    DisplayInfo(requestJson),
    false,
    origin,
) {
    companion object {
        const val TYPE_DIGITAL_CREDENTIAL = "androidx.credentials.TYPE_DIGITAL_CREDENTIAL"
        const val BUNDLE_KEY_REQUEST_JSON = "androidx.credentials.BUNDLE_KEY_REQUEST_JSON"
    }
}
