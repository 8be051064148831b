/*
 * Parses the JSON reply of a capture call into a transaction id, a best image index and PID data,
 * which are read back through getters.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class CaptureRdResponse {
    private String txnId;
    private int bestImageIndex;
    private PidData pidData;

    /**
     * Fields are matched by name, so a missing bestImageIndex stays 0.
     */
    public static CaptureRdResponse fromJson(String json) {
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson.fromJson(json, CaptureRdResponse.class);
    }

    public int getBestImageIndex() {
        return bestImageIndex;
    }

    public PidData getPidData() {
        return pidData;
    }

    public String getTxnId() {
        return txnId;
    }

}
