/*
 * Maps the root PidOptions XML element for Jackson: ver and env come from attributes, and Demo,
 * CustOpts, BioData and Opts come from child elements. CaptureRequest extends this class and reads
 * custOpts for its settings.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

public class PidOptions {
    @JacksonXmlProperty(isAttribute = true)
    private String ver;

    @JacksonXmlProperty(isAttribute = true)
    private String env;

    @JacksonXmlProperty(localName = "Demo")
    public String demo;

    @JacksonXmlProperty(localName = "CustOpts")
    public CustOpts custOpts;

    @JacksonXmlProperty(localName = "BioData")
    public BioData bioData;

    @JacksonXmlProperty(localName = "Opts")
    public Opts opts;


    public String getEnv() {
        return this.env;
    }

    public String getVer() {
        return this.ver;
    }

}
