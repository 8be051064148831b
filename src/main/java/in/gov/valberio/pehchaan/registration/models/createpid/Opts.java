/*
 * Maps the attributes of an Opts element for Jackson XML, one field per attribute of the same
 * name.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

/**
 * The Opts element's attributes. pCount and pType are the face count and type; an empty attribute
 * reads as 0.
 */
public class Opts {
    /**
     * This attribute and the other String attributes are kept as raw text, with no check of their
     * format in this class.
     */
    @JacksonXmlProperty(isAttribute = true)
    public String fCount;

    @JacksonXmlProperty(isAttribute = true)
    public String fType;

    @JacksonXmlProperty(isAttribute = true)
    public String iCount;

    @JacksonXmlProperty(isAttribute = true)
    public String iType;

    /**
     * These fields are int rather than String, so an absent attribute leaves 0 and a non-numeric
     * value makes Jackson fail to read the element.
     */
    @JacksonXmlProperty(isAttribute = true)
    public int pCount;

    @JacksonXmlProperty(isAttribute = true)
    public int pType;

    @JacksonXmlProperty(isAttribute = true)
    public String format;

    @JacksonXmlProperty(isAttribute = true)
    public String pidVer;

    @JacksonXmlProperty(isAttribute = true)
    public String timeout;

    @JacksonXmlProperty(isAttribute = true)
    public String otp;

    @JacksonXmlProperty(isAttribute = true)
    public String wadh;

    @JacksonXmlProperty(isAttribute = true)
    public String posh;
}
