/*
 * Parses response bytes into a TokenUpgradeResponsePayload through its generated parseFrom, and
 * the object itself is the parser function.
 */
package `in`.gov.valberio.pehchaan.registration

import com.valberio.andromeda.v1.security.Apisecurityservice

object ProfileAddResponseParser : (ByteArray) -> Apisecurityservice.TokenUpgradeResponsePayload {
    override fun invoke(bytes: ByteArray) =
        Apisecurityservice.TokenUpgradeResponsePayload.parseFrom(bytes)
}
