// Local replacement of the app's back end: the Aadhaar TOTP scheme it issues secrets for
// (HMAC-SHA256 over 30-second steps of the UTF-8 secret, 8 digits).
package com.valberio.andromeda.server;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Totp {

    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Totp() {
    }

    static String newSecret() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(ALPHABET.charAt(BackendCrypto.RANDOM.nextInt(ALPHABET.length())));
        }
        return sb.toString();
    }

    /** The code for the secret at the given time. */
    public static String code(String secret, long epochMillis) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(epochMillis / 1000 / 30).array());
            int offset = hash[hash.length - 1] & 15;
            int bin = ((hash[offset] & 127) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            int otp = bin % 100_000_000;
            if (otp % 2 == 0 && otp < 999999) {
                otp++;
            }
            return String.format("%08d", otp);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
