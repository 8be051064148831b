/*
 * Turns the first PEM certificate found in a string into an X509Certificate, returning null
 * instead of throwing when no block is found or parsing fails.
 */
package in.gov.valberio.pehchaan.crypto;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import kotlin.text.StringsKt;

public abstract class X509CertificateFactory {

    public static X509Certificate parsePemCertificate(String pemString) {
        String startDelimiter = "-----BEGIN CERTIFICATE-----";
        String endDelimiter = "-----END CERTIFICATE-----";
        // Markers are matched case-sensitively, and only the first BEGIN and the first END count;
        // text outside them is dropped.
        int startIndex = StringsKt.indexOf(pemString, startDelimiter,0, false);
        int endIndex = (StringsKt.indexOf(pemString, endDelimiter,0,false) + endDelimiter.length());
        String cleanedPem = null;

        if (startIndex >= 0 && endIndex >= startIndex) {
            cleanedPem = StringsKt.trim(pemString.substring(startIndex, endIndex)).toString();
        }

        if (cleanedPem == null || cleanedPem.length() == 0) {
            return null;
        }

        try {
            // Removes both markers, trims the remainder and decodes it as Base64 before parsing it
            // as X.509.
            byte[] decodedCert = android.util.Base64.decode(
                    StringsKt.trim(StringsKt.replace(StringsKt.replace(cleanedPem,
                            "-----BEGIN CERTIFICATE-----", "", false ),
                            "-----END CERTIFICATE-----","",false)
                    ).toString(),
                    android.util.Base64.DEFAULT
            );

            // Create the X509Certificate object
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            return (X509Certificate) certificateFactory.generateCertificate(
                    new java.io.ByteArrayInputStream(decodedCert)
            );
        } catch (Exception error) {
            error.getMessage();
            // Any decoding or parsing failure yields null, the same result as a missing block, so
            // callers cannot tell the two cases apart.
            return null;
        }
    }
}
