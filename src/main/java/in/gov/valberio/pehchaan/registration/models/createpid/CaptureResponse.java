/*
 * Builds the PidData XML block that a caller receives, starting from a CaptureRdResponse.
 * fromCaptureRdResponse returns either an error block or a block filled from the capture's header,
 * session key, digest and data. toXML writes the result with Jackson's XmlMapper. Because of
 * NON_NULL, any element or attribute left null is omitted, and JsonPropertyOrder fixes the order
 * of the child elements.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.dataformat.xml.XmlMapper;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement;

/**
 * The PID block handed back to the calling app or posted to its callback, as XML:
 * <PidData><TxnID/><Resp errCode errInfo .../><DeviceInfo .../><Skey ci>..</Skey><Hmac/><Data type>..</Data></PidData>.
 * An error carries only TxnID and Resp.
 */
@JacksonXmlRootElement(localName = "PidData")
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"TxnID", "Resp", "DeviceInfo", "Skey", "Hmac", "Data"})
public class CaptureResponse {
    @JacksonXmlProperty(localName = "TxnID")
    public String txnId;

    @JacksonXmlProperty(localName = "Resp")
    public Resp resp;

    @JacksonXmlProperty(localName = "DeviceInfo")
    public DeviceInfo deviceInfo;

    @JacksonXmlProperty(localName = "Skey")
    public Skey skey;

    @JacksonXmlProperty(localName = "Hmac")
    public String hmac;

    @JacksonXmlProperty(localName = "Data")
    public Data data;

    /**
     * errCode 0 with the status as errInfo for a capture; the error's code and message otherwise.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Resp {
        @JacksonXmlProperty(isAttribute = true)
        public int errCode;

        @JacksonXmlProperty(isAttribute = true)
        public String errInfo;

        /**
         * pCount and pType are boxed so that an error Resp leaves them null and they are omitted.
         * A capture sets pCount to 1 and pType to 3.
         */
        @JacksonXmlProperty(isAttribute = true)
        public Integer pCount;

        @JacksonXmlProperty(isAttribute = true)
        public Integer pType;
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class DeviceInfo {
        @JacksonXmlProperty(isAttribute = true)
        public String rdsId;

        @JacksonXmlProperty(isAttribute = true)
        public String rdsVer;

        @JacksonXmlProperty(isAttribute = true)
        public String dc;

        @JacksonXmlProperty(isAttribute = true)
        public String mi;
    }

    // forError leaves deviceInfo, skey, hmac and data null, so the XML holds only TxnID and Resp.
    // A null txnId drops TxnID as well.
    public static CaptureResponse forError(int errorCode, String errorMessage, String txnId) {
        CaptureResponse response = new CaptureResponse();
        response.txnId = txnId;
        response.resp = new Resp();
        response.resp.errCode = errorCode;
        response.resp.errInfo = errorMessage;
        return response;
    }

    /**
     * A capture that carries no PID data is returned as an error with the FailedEncryptPidData
     * code (9841).
     */
    public static CaptureResponse fromCaptureRdResponse(CaptureRdResponse captureRdResponse, String status) {
        PidData pidData = captureRdResponse != null ? captureRdResponse.getPidData() : null;
        String txnId = captureRdResponse != null ? captureRdResponse.getTxnId() : null;
        // Two cases end here: a null response, and a response without PidData or Data. The
        // transaction id is kept whenever the response itself exists.
        if (pidData == null || pidData.getData() == null) {
            return forError(9841, "FaceRD app error 9841", txnId);
        }
        // A successful block starts as an error block with code 0 and the status text as errInfo.
        // The capture fields are then added to it.
        CaptureResponse response = forError(0, status, txnId);
        response.resp.pCount = 1;
        response.resp.pType = 3;
        HeaderInfo header = pidData.getHeader();
        // When there is no header, the DeviceInfo element is left out entirely.
        if (header != null) {
            response.deviceInfo = new DeviceInfo();
            response.deviceInfo.rdsId = header.getAppId();
            response.deviceInfo.rdsVer = header.getAppVersion();
            response.deviceInfo.dc = header.getDeviceId();
            // The OS name and version are joined with a space. For example, "Android" and "14"
            // give "Android 14". Java string concatenation prints a null part as "null".
            response.deviceInfo.mi = header.getDeviceOs() + " " + header.getDeviceOsVer();
        }
        response.skey = pidData.getSKey();
        response.hmac = pidData.getHmac();
        response.data = pidData.getData();
        return response;
    }

    public String toXML() {
        try {
            // A new mapper is created on every call. A serialization failure is rethrown as an
            // unchecked IllegalStateException, with the original exception as its cause.
            return new XmlMapper().writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("The PID data cannot be written as XML", e);
        }
    }
}
