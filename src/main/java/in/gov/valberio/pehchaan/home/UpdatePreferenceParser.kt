/*
 * Exposes that parsing as a plain (ByteArray) -> payload function object, so it can be handed to
 * code that expects such a transform.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.userservice.Apiuserservice

/** Parses the response through the generated static parseFrom. */
object UpdatePreferenceParser : (ByteArray) -> Apiuserservice.UpdatePreferenceResponsePayload {
    /**
     * The receiver is null because parseFrom is static, and parse failures arrive wrapped in
     * InvocationTargetException.
     */
    override fun invoke(bytes: ByteArray): Apiuserservice.UpdatePreferenceResponsePayload =
        Apiuserservice.UpdatePreferenceResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apiuserservice.UpdatePreferenceResponsePayload
}
