// Stand-in for com.google.android.play.core.integrity.IntegrityServiceException (Google Play
// Integrity API), with the app's minified names: the status field is a_3 and its error code a
// (-8 is TOO_MANY_REQUESTS, the one the app retries).
package com.google.android.play.core.integrity;

public final class IntegrityServiceException extends Exception {

    public final Status a_3;

    public IntegrityServiceException(int errorCode, String message) {
        super("Integrity API error (" + errorCode + "): " + message);
        this.a_3 = new Status(errorCode);
    }

    public static final class Status {
        public final int a;

        Status(int errorCode) {
            this.a = errorCode;
        }
    }
}
