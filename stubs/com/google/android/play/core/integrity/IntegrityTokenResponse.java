// Stand-in for com.google.android.play.core.integrity.IntegrityTokenResponse (Google Play Integrity
// API): the token the Play service hands out for a request.
package com.google.android.play.core.integrity;

public final class IntegrityTokenResponse {

    private final String token;

    IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
