package `in`.gov.valberio.pehchaan.home

import com.valberio.andromeda.v1.authhistory.Authhistoryservice

// Parses the payload through its static parseFrom(byte[]) method, looked up by reflection.
internal object PollResponseParser : (ByteArray) -> Authhistoryservice.PollResponsePayload {
    /**
     * A missing parseFrom(byte[]) method shows up only at runtime, as NoSuchMethodException, not
     * at compile time.
     */
    override fun invoke(bytes: ByteArray) =
        Authhistoryservice.PollResponsePayload::class.java.getMethod("parseFrom", ByteArray::class.java)
            .invoke(null, bytes) as Authhistoryservice.PollResponsePayload
}
