/*
 * Reads a PidOptions XML document into a CaptureRequest and answers named settings from its
 * CustOpts parameters. captureRequestFromXML fills custOpts; each getter then scans the name-value
 * list and returns the first match, or an empty string when CustOpts or the key is absent. It can
 * also build a sample PidOptions XML for a given transaction id and environment.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;

public class CaptureRequest extends PidOptions {
    public static CaptureRequest captureRequestFromXML(String pidXML) throws JsonProcessingException {
        XmlMapper xmlMapper = new XmlMapper();
        // Unknown elements and attributes are ignored instead of failing, so extra fields in the
        // XML still parse; malformed XML throws JsonProcessingException.
        xmlMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        CaptureRequest captureRequest = xmlMapper.readValue(pidXML, CaptureRequest.class);
        return captureRequest;
    }


    /**
     * Builds the XML by string concatenation, so txnId and uidaiEnv go in unescaped, and a quote
     * or angle bracket in either would break the document. For txnId "T1" and env "P" the result
     * has env="P" and a txnId Param with value "T1".
     */
    private String createPidOptions(final String txnId, final String uidaiEnv) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "\n" +
                "<PidOptions ver=\"1.0\" env=\"" +
                uidaiEnv +
                "\">\n   <Opts fCount=\"\" fType=\"\" iCount=\"\" iType=\"\" pCount=\"\" pType=\"\" format=\"\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"sgydIC09zzy6f8Lb3xaAqzKquKe9lFcNR9uTvYxFp+A=\" posh=\"\" />\n" +
                "   <CustOpts>\n" +
                "      <Param name=\"txnId\" value=\"" +
                txnId +
                "\"/>\n" +
                "      <Param name=\"purpose\" value=\"auth\"/>\n" +
                "   </CustOpts>\n" +
                "</PidOptions>";
    }

    /**
     * Shared lookup: given Params auaCode=A1 and purpose=auth, the key "purpose" returns "auth"
     * and the key "language" returns "".
     */
    private String getCustOptsValue(String key) {
        if (this.custOpts == null) return "";

        for (NameValue nv : this.custOpts.nameValues) {
            if (nv.getName().equals(key)) {
                return nv.getValue();
            }
        }
        return "";
    }

    /**
     * The same scan as getCustOptsValue, written inline, with the key auaCode.
     */
    public String getAUACode() {
        if (this.custOpts == null) return "";
        for (NameValue nv : this.custOpts.nameValues) {
            if (nv.getName().equals("auaCode")) {
                return nv.getValue();
            }
        }
        return "";
    }

    public String getAUAName() {
        if (this.custOpts == null) return "";
        for (NameValue nv : this.custOpts.nameValues) {
            if (nv.getName().equals("auaName")) {
                return nv.getValue();
            }
        }
        return "";
    }

    public String getCallBackUrl() {
        return getCustOptsValue("callBackUrl");
    }

    public String getCameraToggle() {
        if (this.custOpts == null) return "";
        for (NameValue nv : this.custOpts.nameValues) {
            if (nv.getName().equals("cameraToggle")) {
                return nv.getValue();
            }
        }
        return "";
    }

    public String getCameraUsage() {
        if (this.custOpts == null) return "";

        for (NameValue nv : this.custOpts.nameValues) {
            if (nv.getName().equals("cameraUsage")) {
                return nv.getValue();
            }
        }
        return "";
    }

    public String getEnableAutoCapture() {
        return getCustOptsValue("enableAutoCapture");
    }

    public String getLanguage() {
        return getCustOptsValue("language");
    }

    public String getPurpose() {
        return getCustOptsValue("purpose");
    }

    /**
     * Reads none of this object's state; it only exposes createPidOptions.
     */
    public String getSampleCaptureRequest(final String txnId, final String uidaiEnv) {
        return createPidOptions(txnId, uidaiEnv);
    }

    /**
     * The CustOpts key is enableImageScoreSheet, not the method name.
     */
    public String getShouldEnableImageStats() {
        return getCustOptsValue("enableImageScoreSheet");
    }

    public String getShouldResetImageStats() {
        return getCustOptsValue("resetImageScoreSheet");
    }

    public String getTxnID() {
        return getCustOptsValue("txnId");
    }

}
