/*
 * Models the JSON body sent to a capture service: header, session key, HMAC, data and the parsed
 * PID options, plus audit flags. The constructor copies its arguments, takes the flags from the
 * audit data or from defaults, and toJson serializes the whole object with Gson.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class CaptureRdRequest {

    @SerializedName("isOAEPEnabled")
    private Boolean isOAEPEnabled = true;

    @SerializedName("header")
    private HeaderInfo headerInfo;

    @SerializedName("sKey")
    private Skey sKey;

    @SerializedName("hmac")
    private String hmac;

    @SerializedName("data")
    private Data data;

    @SerializedName("pidOptions")
    private CaptureRequest captureRequest;

    private boolean checkForLiveness;

    private boolean computeEmbedding;

    private boolean audit;

    private boolean livenessCheckPassed;

    @SerializedName("captureMetaInfo")
    private String captureMetaInfo;

    public CaptureRdRequest(HeaderInfo header, Skey sKey, String hmac, Data data, PidOptions pidOptions, CaptureDetails.AuditData auditData) {
        this.headerInfo = header;
        this.sKey = sKey;
        this.hmac = hmac;
        this.data = data;
        // The cast throws ClassCastException unless the caller passes a CaptureRequest, such as
        // one built by captureRequestFromXML; the result is written as pidOptions.
        this.captureRequest = (CaptureRequest) pidOptions;

        // These flags have no SerializedName, so Gson writes them under their field names. Without
        // audit data they keep their fixed values.
        this.checkForLiveness = auditData != null && auditData.getCheckForLiveness();
        this.computeEmbedding = auditData != null && auditData.getComputeEmbedding();
        this.audit = auditData != null && auditData.getAudit();
        // Unlike the other flags, this one defaults to true when auditData is null.
        this.livenessCheckPassed = auditData == null || auditData.getLivenessCheckPassed();
        this.captureMetaInfo = auditData != null ? auditData.getCaptureMetaInfo() : "auditData";
    }

    public String toJson() {
        // HTML escaping is off, so characters such as =, < and > in Base64 or XML values are
        // written as they are rather than as unicode escapes.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.toJson(this);
    }
}
