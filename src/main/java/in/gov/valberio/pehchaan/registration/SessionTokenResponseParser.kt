/*
 * Decodes reply bytes into a SessionTokenResponsePayload by reflectively invoking its static
 * parseFrom(ByteArray); failures propagate as exceptions.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.security.Apisecurityservice.SessionTokenResponsePayload

val SessionTokenResponseParser: (ByteArray) -> SessionTokenResponsePayload = {
    SessionTokenResponsePayload::class.java
        .getMethod("parseFrom", ByteArray::class.java)
        .invoke(null, it) as SessionTokenResponsePayload
}
