/*
 * Holds one capture session's app, device, face-library and transaction details as a mutable
 * record. Its properties carry no @SerializedName, so Gson uses the snake_case property names as
 * JSON keys when this record is nested in CaptureEventData.
 */
package `in`.gov.valberio.pehchaan.registration

/**
 * Every property has a default, so a no-argument constructor exists. capture_attempts starts as an
 * empty ArrayList rather than null, while status stays null until it is set.
 */
data class CaptureDataAttribute(
    var app_id: String? = null,
    var app_version: String? = null,
    var app_flavor: String? = null,
    var available_ram: String? = null,
    var build_type: String? = null,
    var certificate_used: String? = null,
    var cpu_abi: String? = null,
    var device_id: String? = null,
    var device_os: String? = null,
    var device_os_ver: String? = null,
    var device_model: String? = null,
    var manufacturer: String? = null,
    var processor: String? = null,
    var fclib_ver: String? = null,
    var fclib_ver_mlkit: String? = null,
    var fclib_ver_liveness: String? = null,
    var source: String? = null,
    var start_time: String? = null,
    var status: Boolean? = null,
    var transaction_id: String? = null,
    var capture_attempts: List<CaptureAttemptData> = ArrayList()
)
