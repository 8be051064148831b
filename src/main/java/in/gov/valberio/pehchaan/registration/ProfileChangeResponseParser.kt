/*
 * Parses bytes into a TokenUpgradeResponsePayload by looking up the static parseFrom(ByteArray)
 * through reflection and invoking it with a null receiver. Parse errors arrive wrapped in
 * InvocationTargetException.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.security.Apisecurityservice

object ProfileChangeResponseParser : (ByteArray) -> Apisecurityservice.TokenUpgradeResponsePayload {
    override fun invoke(bytes: ByteArray) =
        Apisecurityservice.TokenUpgradeResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apisecurityservice.TokenUpgradeResponsePayload
}
