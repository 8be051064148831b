package in.gov.valberio.pehchaan.registration.models.createpid;

import com.google.gson.annotations.SerializedName;

/**
 * The encrypted capture of a CaptureRdResponse: the device header, the wrapped session key, the
 * encrypted digest and the encrypted face data, as the capture request carries them.
 */
public class PidData {
    @SerializedName("header")
    private HeaderInfo header;

    @SerializedName("sKey")
    private Skey sKey;

    @SerializedName("hmac")
    private String hmac;

    @SerializedName("data")
    private Data data;

    public PidData(HeaderInfo header, Skey sKey, String hmac, Data data) {
        this.header = header;
        this.sKey = sKey;
        this.hmac = hmac;
        this.data = data;
    }

    public HeaderInfo getHeader() {
        return header;
    }

    public Skey getSKey() {
        return sKey;
    }

    public String getHmac() {
        return hmac;
    }

    public Data getData() {
        return data;
    }
}
