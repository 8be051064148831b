/*
 * Turns raw response bytes into a ProfileHintResponsePayload, and is passed as the parser to
 * executeRequest by both profile-hint requests.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.userservice.Apiuserservice

object ProfileHintResponseParser : (ByteArray) -> Apiuserservice.ProfileHintResponsePayload {
    
    override fun invoke(bytes: ByteArray): Apiuserservice.ProfileHintResponsePayload {
        // Because parseFrom is static, invoke uses a null receiver, and parse failures arrive
        // wrapped in InvocationTargetException.
        return Apiuserservice.ProfileHintResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apiuserservice.ProfileHintResponsePayload
    }
}
