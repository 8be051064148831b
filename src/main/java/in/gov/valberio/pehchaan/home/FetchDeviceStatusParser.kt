/*
 * Looks up the static parseFrom(ByteArray) of DeviceStatusResponsePayload by reflection and
 * invokes it with a null receiver; parse failures arrive wrapped in InvocationTargetException.
 */
package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.registration.Registrationservice

val FetchDeviceStatusParser = { bytes: ByteArray ->
    val method = Registrationservice.DeviceStatusResponsePayload::class.java.getMethod(
        "parseFrom",
        ByteArray::class.java
    )
    method.invoke(null, bytes) as Registrationservice.DeviceStatusResponsePayload
}
