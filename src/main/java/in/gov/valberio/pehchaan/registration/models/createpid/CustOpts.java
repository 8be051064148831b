package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The CustOpts element: its Param children, in document order, without a wrapper element.
 */
public class CustOpts {
    @JacksonXmlElementWrapper(useWrapping = false)
    @JacksonXmlProperty(localName = "Param")
    public List<NameValue> nameValues = new ArrayList<>();
}
