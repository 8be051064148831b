/*
 * Converts raw response bytes into a NonceResponsePayload for ApiRequestHandler, used as the
 * parser argument in AddToWalletCoroutine.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.credential.Apicredentialserver

internal object NonceResponseParser : Function1<ByteArray, Apicredentialserver.NonceResponsePayload> {
    /**
     * If parseFrom throws on malformed bytes, Method.invoke passes that failure on wrapped in an
     * InvocationTargetException.
     */
    override fun invoke(bytes: ByteArray): Apicredentialserver.NonceResponsePayload {
        // Parsed through the generated static parseFrom(byte[]) looked up by reflection
        return Apicredentialserver.NonceResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apicredentialserver.NonceResponsePayload
    }
}
