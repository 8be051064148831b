/*
 * Turns raw reply bytes into a PreferenceResponsePayload by calling its static parseFrom(byte[])
 * through reflection, so the receiver is null.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.userservice.Apiuserservice

class PreferenceResponseParser {
    fun invoke(bytes: ByteArray): Apiuserservice.PreferenceResponsePayload {
        val method = Apiuserservice.PreferenceResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
        return method.invoke(null, bytes) as Apiuserservice.PreferenceResponsePayload
    }
}
