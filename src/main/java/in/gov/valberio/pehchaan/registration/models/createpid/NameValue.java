/*
 * Holds one name and value pair read from XML attributes. Jackson fills the private fields through
 * their annotations, because the class has no setters and no constructor that takes them.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * One <Param name="..." value="..."/> of the PidOptions' CustOpts.
 */
public class NameValue {
    @JacksonXmlProperty(isAttribute = true)
    private String name;

    @JacksonXmlProperty(isAttribute = true)
    private String value;

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}
