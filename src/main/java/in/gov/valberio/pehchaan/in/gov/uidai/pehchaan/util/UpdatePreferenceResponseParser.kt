package `in`.gov.valberio.pehchaan.`in`.gov.valberio.pehchaan.util

import com.valberio.andromeda.v1.userservice.Apiuserservice
import java.lang.reflect.Method

object UpdatePreferenceResponseParser : (ByteArray) -> Apiuserservice.UpdatePreferenceResponsePayload {
    override operator fun invoke(bytes: ByteArray): Apiuserservice.UpdatePreferenceResponsePayload {
        val method: Method = Apiuserservice.UpdatePreferenceResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java)
        // parseFrom is static, hence the null receiver; a parse error arrives wrapped in
        // InvocationTargetException.
        return method.invoke(null, bytes) as Apiuserservice.UpdatePreferenceResponsePayload
    }
}
