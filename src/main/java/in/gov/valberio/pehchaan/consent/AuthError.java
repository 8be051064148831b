/*
 * Lists the authentication failures that can be reported, each pairing a three-digit code from 301
 * to 308 with a readable message. The consent handlers send both through sendErrorReport.
 */
package in.gov.valberio.pehchaan.consent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthError {
    USER_REJECT("301", "User rejected the authentication request"),
    FACE_LIVENESS_FAIL("302", "Face liveness verification failed after 3 attempts"),
    USER_ABORT("303", "Authentication process aborted by user"),
    FACE_MISMATCH("304", "Face authentication failed due to mismatch with registered data"),
    BIOMETRIC_LOCK("305", "Biometric authentication is locked for this user"),
    FACERD_SERVER_DOWN("306", "FaceRD service is currently unavailable. Please try again later"),
    HTTP_ERROR("307", "Failed to complete authentication due to network or server error"),
    CALLBACK_RETRY("308", "Authentication completed but callback delivery failed. Retrying");

    /**
     * Built once from values(), so getEntries returns the same read-only list of all eight
     * constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion();

    /**
     * Kept as a string so callers can concatenate it directly, as in SDJWT_FACEAUTH_FAILED_304 for
     * FACE_MISMATCH.
     */
    private final String code;

    private final String message;


    AuthError(final String code, final String message) {


        this.code = code;
        this.message = message;
    }


    public final String getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }


    public static final class Companion {
    }


    public static EnumEntries<AuthError> getEntries() {
        return $ENTRIES;
    }


}
