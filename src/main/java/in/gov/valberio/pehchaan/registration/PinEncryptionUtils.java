/*
 * Checks an entered PIN by recomputing a PBKDF2-HMAC-SHA256 hash with the stored salt and
 * comparing it with the stored hash.
 */
package in.gov.valberio.pehchaan.registration;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.text.StringsKt;

public abstract class PinEncryptionUtils {

    // Verifies the entered PIN against a stored "salt:hash" pair, both Base64-encoded
    public static boolean isPinValid(String inputPin, String storedEncodedPin) {
        List parts = StringsKt.split(storedEncodedPin, new String[]{":"}, false, 0);
        // Anything other than exactly one colon fails here; for example, "a:b:c" splits into three
        // parts.
        if (parts.size() != 2) {
            return false;
        }

        try {
            byte[] saltBytes = Base64.getDecoder().decode((String) parts.get(0));
            byte[] expectedHashBytes = Base64.getDecoder().decode((String) parts.get(1));

            // The 1000 iterations and 256-bit key length must match how the stored hash was made,
            // or even the right PIN yields different bytes.
            PBEKeySpec spec = new PBEKeySpec(inputPin.toCharArray(), saltBytes, 1000, 256);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            byte[] generatedHashBytes = factory.generateSecret(spec).getEncoded();

            return Arrays.equals(expectedHashBytes, generatedHashBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
