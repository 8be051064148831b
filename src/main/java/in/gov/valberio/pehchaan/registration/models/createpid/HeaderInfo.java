/*
 * Describes the calling app and device for the request header. Values are set once in the
 * constructor and exposed through getters, and Gson writes appVersion under the key appVer.
 */
package in.gov.valberio.pehchaan.registration.models.createpid;

import com.google.gson.annotations.SerializedName;

public class HeaderInfo {
    @SerializedName("appId")
    private String appId;

    @SerializedName("appVer")
    private String appVersion;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceOs")
    private String deviceOs;

    @SerializedName("deviceOsVer")
    private String deviceOsVer;

    /**
     * Argument order matters: appId, appVersion, deviceId, deviceOs, deviceOsVer. All are strings,
     * so swapped arguments still compile.
     */
    public HeaderInfo(String appId, String appVersion, String deviceId, String deviceOs, String deviceOsVer) {
        this.appId = appId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceOs = deviceOs;
        this.deviceOsVer = deviceOsVer;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceOs() {
        return deviceOs;
    }

    public String getDeviceOsVer() {
        return deviceOsVer;
    }

}
