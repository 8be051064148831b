/*
 * Holds a typed data value that maps to a Data XML element with a type attribute and a text body,
 * and to the JSON keys type and value.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlText;
import com.google.gson.annotations.SerializedName;

public class Data {
    @JacksonXmlProperty(isAttribute = true)
    @SerializedName("type")
    public String type;

    @JacksonXmlText // This will map the value inside <Data> to "value"
    @SerializedName("value")
    public String value;

    public Data(String type, String value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The no-argument constructor lets Jackson create the object before setting its fields.
     */
    public Data() {
    }
}
