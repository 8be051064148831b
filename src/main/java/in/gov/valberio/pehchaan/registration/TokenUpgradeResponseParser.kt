/*
 * Converts raw reply bytes into a TokenUpgradeResponsePayload by fetching the static
 * parseFrom(ByteArray) through reflection, invoking it without a receiver and casting the result.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.security.Apisecurityservice

object TokenUpgradeResponseParser : (ByteArray) -> Apisecurityservice.TokenUpgradeResponsePayload {
    override fun invoke(bytes: ByteArray) =
        Apisecurityservice.TokenUpgradeResponsePayload::class.java
            .getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Apisecurityservice.TokenUpgradeResponsePayload
}
