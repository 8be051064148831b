package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.verifier.Apiverifier

// Parses the response by looking up the generated parseFrom method
object VerifySignatureParser : (ByteArray) -> Apiverifier.IntentVerifyResponsePayload {
    /**
     * parseFrom is looked up on every call. A parse error surfaces wrapped in
     * InvocationTargetException.
     */
    override fun invoke(bytes: ByteArray): Apiverifier.IntentVerifyResponsePayload {
        return Apiverifier.IntentVerifyResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java).invoke(null, bytes) as Apiverifier.IntentVerifyResponsePayload
    }
}
