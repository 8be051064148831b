/*
 * Holds the session key with its ci attribute and text value, mapped to XML by Jackson and to JSON
 * by Gson.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;
import com.google.gson.annotations.SerializedName;

public class Skey {
    @JacksonXmlProperty(isAttribute = true)
    @SerializedName( "ci")
    public String ci;

    @JacksonXmlText // This will map the value inside <Skey> to "value"
    @SerializedName( "value")
    public String value;

    public Skey(String ci, String value) {
        this.ci = ci;
        this.value = value;
    }

    /**
     * Needed so Jackson can build an empty Skey before filling its fields.
     */
    public Skey() {
    }
}
