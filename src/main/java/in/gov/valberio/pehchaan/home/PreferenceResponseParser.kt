package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.userservice.Apiuserservice

// Parses the payload through its static parseFrom(byte[]) method, looked up by reflection.
internal object PreferenceResponseParser : (ByteArray) -> Apiuserservice.PreferenceResponsePayload {
    /**
     * Parser failures thrown inside parseFrom arrive wrapped in InvocationTargetException from the
     * reflective invoke.
     */
    override fun invoke(bytes: ByteArray) =
        Apiuserservice.PreferenceResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apiuserservice.PreferenceResponsePayload
}
