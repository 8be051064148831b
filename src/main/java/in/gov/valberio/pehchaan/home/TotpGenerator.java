/*
 * Produces an eight-digit time-based code from a text secret. currentOtp derives a 30-second
 * counter from the clock, and generateHotp turns the secret and counter into digits using
 * HMAC-SHA256 and dynamic truncation. Null, blank or failing input yields eight dashes instead.
 */
package in.gov.valberio.pehchaan.home;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.NoSuchElementException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class TotpGenerator {
    public static String currentOtp(String secret) {
        if (secret == null || StringsKt.isBlank(secret)) {
            return "--------";
        }
        try {
            byte[] secretBytes = secret.getBytes(Charsets.UTF_8);
            // Seconds since the epoch divided by 30, so the code changes every 30 seconds; at 95
            // seconds the counter is 3.
            String otp = generateHotp(secretBytes, System.currentTimeMillis() / 1000 / 30);
            return otp;
        } catch (Exception e) {
            return "--------";
        }
    }

    public static String generateHotp(byte[] secret, long counter) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] counterBytes = ByteBuffer.allocate(8).putLong(counter).array();
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec key = new SecretKeySpec(secret, "HmacSHA256");
        mac.init(key);
        byte[] hash = mac.doFinal(counterBytes);
        if (hash.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        // Dynamic truncation: the low nibble of the last byte selects the offset
        int offset = hash[hash.length - 1] & 15;
        // The offset is at most 15, so offset + 3 stays inside the 32-byte hash. Masking with 127
        // keeps the result non-negative.
        int bin = ((hash[offset] & 127) << 24) | ((hash[offset + 1] & 0xff) << 16) | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        int otpInt = bin % (int) Math.pow(10.0d, 8);
        // Even results below 999999 are raised by one, so 123456 becomes 123457; larger even
        // values are kept.
        if (otpInt % 2 == 0) {
            if (999999 > otpInt) {
                otpInt++;
            }
        }
        String otpStr = String.valueOf(otpInt);
        return StringsKt.padStart(otpStr, 8, '0');
    }
}
