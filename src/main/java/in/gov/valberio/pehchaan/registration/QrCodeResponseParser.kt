/*
 * Turns raw response bytes into a QRCodeResponsePayload by calling the static parseFrom(byte[])
 * through reflection.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.credential.Apicredentialserver

object QrCodeResponseParser : (ByteArray) -> Apicredentialserver.QRCodeResponsePayload {
    
    override fun invoke(bytes: ByteArray): Apicredentialserver.QRCodeResponsePayload {
        // The null receiver fits the static parseFrom, and errors surface wrapped in
        // InvocationTargetException.
        return Apicredentialserver.QRCodeResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apicredentialserver.QRCodeResponsePayload
    }
}
