/*
 * Turns raw bytes into an UpdatePreferenceResponsePayload and, as a function object, can be passed
 * wherever a ByteArray-to-payload function is expected.
 */
package `in`.gov.valberio.pehchaan.`in`.gov.uidai.pehchaan.util

import com.valberio.andromeda.v1.userservice.Apiuserservice
import java.lang.reflect.Method

/** Parses the response bytes through the generated message's static parseFrom. */
object UpdatePreferenceResponseParser : (ByteArray) -> Apiuserservice.UpdatePreferenceResponsePayload {
    override operator fun invoke(bytes: ByteArray): Apiuserservice.UpdatePreferenceResponsePayload {
        val method: Method = Apiuserservice.UpdatePreferenceResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java)
        // The receiver is null because parseFrom is static; any exception it throws arrives
        // wrapped in InvocationTargetException.
        return method.invoke(null, bytes) as Apiuserservice.UpdatePreferenceResponsePayload
    }
}
