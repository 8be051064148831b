package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.userservice.Apiuserservice

// Parses through the generated static parseFrom(byte[]) looked up by reflection
internal val UpdatePreferenceResponseParser: (ByteArray) -> Apiuserservice.UpdatePreferenceResponsePayload = {
    Apiuserservice.UpdatePreferenceResponsePayload::class.java
        .getMethod("parseFrom", ByteArray::class.java)
        .invoke(null, it) as Apiuserservice.UpdatePreferenceResponsePayload
}
