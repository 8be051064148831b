package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.credential.Apicredentialserver

object CredentialResponseParser : (ByteArray) -> Apicredentialserver.CredentialResponsePayload {
    // The protobuf parser is looked up by name and invoked reflectively
    override fun invoke(credential: ByteArray): Apicredentialserver.CredentialResponsePayload {
        return Apicredentialserver.CredentialResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, credential) as Apicredentialserver.CredentialResponsePayload
    }
}
