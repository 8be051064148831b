/*
 * Turns raw response bytes into a CredentialResponsePayload by calling its static
 * parseFrom(ByteArray) through reflection.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.credential.Apicredentialserver

object CredentialResponseParser : (ByteArray) -> Apicredentialserver.CredentialResponsePayload {
    /**
     * Passing null as the receiver works only because parseFrom is static; any exception it throws
     * arrives wrapped by Method.invoke.
     */
    override fun invoke(payload: ByteArray): Apicredentialserver.CredentialResponsePayload =
        Apicredentialserver.CredentialResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, payload) as Apicredentialserver.CredentialResponsePayload
}
