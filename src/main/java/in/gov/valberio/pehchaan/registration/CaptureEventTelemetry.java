/*
 * Collects face-capture telemetry into one static event record shared across the process. Callers
 * set or update event-level fields, append one entry for each capture attempt, and can attach an
 * error to the latest attempt afterwards. NaN and infinite measurements are turned into null
 * before they are stored. Nothing here resets the record, so appended attempts accumulate in it.
 */
package in.gov.valberio.pehchaan.registration;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CaptureEventTelemetry {

    /**
     * Every static helper below reads and writes through this single instance.
     */
    public static CaptureEventData eventData = new CaptureEventData();

    public static final class Companion {

        // Bits set in defaultsMask reset the matching argument to null (keep current value)
        public static void updateEventData(String fclibVerMlkit, String fclibVerLiveness, Boolean status, String transactionId, int defaultsMask) {
            // Value 2 clears the ML Kit version, 4 the liveness version, 16 the status and 32 the
            // transaction id. For example, mask 6 keeps both stored library versions and applies
            // only the status and transaction id.
            if ((defaultsMask & 2) != 0) {
                fclibVerMlkit = null;
            }
            if ((defaultsMask & 4) != 0) {
                fclibVerLiveness = null;
            }
            if ((defaultsMask & 16) != 0) {
                status = null;
            }
            if ((defaultsMask & 32) != 0) {
                transactionId = null;
            }
            // fclib_ver and source are written back with their own values, so this method leaves
            // them unchanged.
            CaptureEventTelemetry.eventData.getData().setFclib_ver(CaptureEventTelemetry.eventData.getData().getFclib_ver());
            CaptureEventTelemetry.eventData.getData()
                    .setFclib_ver_mlkit(fclibVerMlkit == null ? CaptureEventTelemetry.eventData.getData().getFclib_ver_mlkit() : fclibVerMlkit);
            CaptureEventTelemetry.eventData.getData()
                    .setFclib_ver_liveness(fclibVerLiveness == null ? CaptureEventTelemetry.eventData.getData().getFclib_ver_liveness() : fclibVerLiveness);
            CaptureEventTelemetry.eventData.getData().setSource(CaptureEventTelemetry.eventData.getData().getSource());
            CaptureEventTelemetry.eventData.getData()
                    .setStatus(status == null ? CaptureEventTelemetry.eventData.getData().getStatus() : status);
            CaptureEventTelemetry.eventData.getData()
                    .setTransaction_id(transactionId == null ? CaptureEventTelemetry.eventData.getData().getTransaction_id() : transactionId);
        }

        /**
         * Arguments are reordered for the constructor: the error code and message move to second
         * and third place, and the device model comes before the device id.
         */
        public static void addCaptureAttempt(int attemptNo, String capT, String dvId, String dvMd, String errorCode, String errorMsg, Float quality, Float sharpness, Float brightness, Long processTime, Long startTime, Long endTime, Long retry, Float lightnessLivenessScore, Float faceQualityScore) {
            // For example, a quality of Float.NaN is stored as null, while 0.0f is kept as it is.
            Float floatSanitizeFloat = sanitizeFloat(quality);
            Float sanitizeFloat = sanitizeFloat(sharpness);
            Float floatSanitizeFloat2 = sanitizeFloat(brightness);
            Float floatSanitizeFloat3 = sanitizeFloat(lightnessLivenessScore);
            Float floatSanitizeFloat4 = sanitizeFloat(faceQualityScore);
            CaptureAttemptData attempt = new CaptureAttemptData(attemptNo, errorCode, errorMsg, capT, dvMd, dvId, floatSanitizeFloat, sanitizeFloat, floatSanitizeFloat2, processTime, startTime, endTime, retry, floatSanitizeFloat3, floatSanitizeFloat4);
            // Attempts are appended, so the list keeps call order and setLastError updates the
            // most recent one.
            CaptureEventTelemetry.eventData.getData().getCapture_attempts().add(attempt);
        }

        // Bits set in defaultsMask replace the matching argument with null
        public static void addCaptureAttemptWithDefaults(int attemptNo, String capT, String dvId, String dvMd, Float quality, Float sharpness, Float brightness, Long processTime, Long startTime, Long endTime, Long retry, Float lightnessLivenessScore, Float faceQualityScore, String faceDetStatus, String faceDetMessage, int defaultsMask) {
            // faceDetStatus and faceDetMessage fill addCaptureAttempt's errorCode and errorMsg
            // slots; mask 8192 nulls the status and 16384 the message. For example, mask 48 drops
            // only quality and sharpness.
            addCaptureAttempt(attemptNo, (defaultsMask & 2) != 0 ? null : capT, (defaultsMask & 4) != 0 ? null : dvId,
                    (defaultsMask & 8) != 0 ? null : dvMd, (defaultsMask & 8192) != 0 ? null : faceDetStatus,
                    (defaultsMask & 16384) == 0 ? faceDetMessage : null, (defaultsMask & 16) != 0 ? null : quality,
                    (defaultsMask & 32) != 0 ? null : sharpness, (defaultsMask & 64) != 0 ? null : brightness,
                    (defaultsMask & 128) != 0 ? null : processTime, (defaultsMask & 256) != 0 ? null : startTime,
                    (defaultsMask & 512) != 0 ? null : endTime, (defaultsMask & 1024) != 0 ? null : retry,
                    (defaultsMask & 2048) != 0 ? null : lightnessLivenessScore,
                    (defaultsMask & 4096) != 0 ? null : faceQualityScore);
        }

        public static Float sanitizeFloat(Float x) {
            // Zero, negative numbers and every other finite value pass through unchanged.
            if (x == null || Float.isNaN(x.floatValue()) || Float.isInfinite(x.floatValue())) {
                return null;
            }
            return x;
        }

        public static void setLastError(String errorCode, String errorMsg) {
            List<CaptureAttemptData> capture_attempts = CaptureEventTelemetry.eventData.getData().getCapture_attempts();
            // With no recorded attempt, the error is dropped instead of a new attempt being
            // created.
            if (!capture_attempts.isEmpty()) {
                CaptureAttemptData lastAttempt = (CaptureAttemptData) CollectionsKt.last(capture_attempts);
                lastAttempt.setError_code(errorCode);
                lastAttempt.setError_msg(errorMsg);
            }
        }
    }
}
