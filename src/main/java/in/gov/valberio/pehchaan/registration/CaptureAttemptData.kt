/*
 * Mutable record of one capture attempt: its number, error details, camera and image info, plus
 * face and fclib metrics.
 */
package `in`.gov.valberio.pehchaan.registration

/**
 * All properties are vars defaulting to 0 or null, so an empty instance can be filled in field by
 * field.
 */
data class CaptureAttemptData(
    var attempt_number: Int = 0,
    var error_code: String? = null,
    var error_msg: String? = null,
    var camera_used: String? = null,
    var camera_resolution: String? = null,
    var captured_image: String? = null,

    var face_area_ratio: Float? = null,
    var fclib_min_focus_distance: Float? = null,
    var fclib_norm_focus_distance: Float? = null,
    var fclib_duration_total: Long? = null,
    var fclib_duration_liveness: Long? = null,
    var fclib_count_facedet: Long? = null,
    var fclib_count_blink: Long? = null,
    var fclib_focus_distance: Float? = null,
    var fclib_liveness_score: Float? = null,
)
