/*
 * Decodes e-Aadhaar response bytes by reflectively invoking the static
 * EAadhaarResponsePayload.parseFrom(ByteArray) with a null receiver.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.credential.Apicredentialserver

val FetchEAadhaarParser = { bytes: ByteArray ->
    val method = Apicredentialserver.EAadhaarResponsePayload::class.java.getMethod(
        "parseFrom",
        ByteArray::class.java
    )
    method.invoke(null, bytes) as Apicredentialserver.EAadhaarResponsePayload
}
