/*
 * Parses raw response bytes into an UpdatePreferenceResponsePayload; since the object implements
 * (ByteArray) -> payload, it can be passed as a plain parser function.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.userservice.Apiuserservice.UpdatePreferenceResponsePayload

object UnlockResponseParser : (ByteArray) -> UpdatePreferenceResponsePayload {

    // Calls the static protobuf parseFrom(byte[]) reflectively
    override fun invoke(data: ByteArray): UpdatePreferenceResponsePayload {
        val parseFrom = UpdatePreferenceResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
        // The receiver is null because parseFrom is static, and a null result becomes a
        // NullPointerException before the cast.
        return (parseFrom.invoke(null, data)
            ?: throw NullPointerException(
                "null cannot be cast to non-null type com.valberio.andromeda.v1.userservice.Apiuserservice.UpdatePreferenceResponsePayload",
            )) as UpdatePreferenceResponsePayload
    }
}
