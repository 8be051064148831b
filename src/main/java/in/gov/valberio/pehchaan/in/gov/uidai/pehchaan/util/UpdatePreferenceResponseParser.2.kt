package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util

import com.valberio.andromeda.v1.userservice.Apiuserservice

/** Parses the response bytes through the generated message's static parseFrom. */
object UpdatePreferenceResponseParser : (ByteArray) -> Apiuserservice.UpdatePreferenceResponsePayload {
    /**
     * The method is looked up on every call; invalid bytes surface wrapped in
     * InvocationTargetException.
     */
    override fun invoke(bytes: ByteArray): Apiuserservice.UpdatePreferenceResponsePayload =
        Apiuserservice.UpdatePreferenceResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apiuserservice.UpdatePreferenceResponsePayload
}
