/*
 * Turns raw response bytes into a VidResponsePayload by calling its static parseFrom(ByteArray)
 * through reflection, the same way CredentialResponseParser does.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.userservice.Apiuserservice

object VidResponseParser : (ByteArray) -> Apiuserservice.VidResponsePayload {
    override fun invoke(payload: ByteArray): Apiuserservice.VidResponsePayload =
        Apiuserservice.VidResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, payload) as Apiuserservice.VidResponsePayload
}
