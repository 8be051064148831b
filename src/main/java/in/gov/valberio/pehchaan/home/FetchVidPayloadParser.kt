/*
 * Turns raw response bytes into a VidResponsePayload by calling its static parseFrom(ByteArray)
 * through reflection, wherever a (ByteArray) -> payload function is expected.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.userservice.Apiuserservice

object FetchVidPayloadParser : (ByteArray) -> Apiuserservice.VidResponsePayload {
    override fun invoke(bytes: ByteArray): Apiuserservice.VidResponsePayload =
        Apiuserservice.VidResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apiuserservice.VidResponsePayload
}
