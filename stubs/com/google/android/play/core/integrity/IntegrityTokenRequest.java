// Stand-in for com.google.android.play.core.integrity.IntegrityTokenRequest (Google Play Integrity
// API), with the app's minified names: a() is builder(); on the builder b(nonce) is setNonce and a()
// is build().
package com.google.android.play.core.integrity;

public final class IntegrityTokenRequest {

    final String nonce;

    private IntegrityTokenRequest(String nonce) {
        this.nonce = nonce;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String nonce;

        public Builder b(String nonce) {
            this.nonce = nonce;
            return this;
        }

        public IntegrityTokenRequest a() {
            if (nonce == null) {
                throw new IllegalStateException("The integrity token request has no nonce");
            }
            return new IntegrityTokenRequest(nonce);
        }
    }
}
