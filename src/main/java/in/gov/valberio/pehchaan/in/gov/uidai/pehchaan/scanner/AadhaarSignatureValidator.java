/*
 * Loads an X.509 certificate stored as a raw Android resource and returns its public key. The
 * resource is found by name at runtime. Any failure, whether the name has no match or the bytes do
 * not parse, prints a message and returns null instead of throwing, so callers must null-check the
 * result.
 */
package in.gov.valberio.pehchaan.in.gov.uidai.pehchaan.scanner;

import in.gov.valberio.pehchaan.scanner.AadhaarQRScannerActivity;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Locale;

public abstract class AadhaarSignatureValidator {

    public static PublicKey loadPublicKey(AadhaarQRScannerActivity activity, String certName) {
        try {
            // Android resource names are lowercase, so the name is lowered first, with Locale.ROOT
            // to avoid locale-specific casing. getIdentifier returns 0 when nothing matches.
            int id = activity.getResources().getIdentifier(
                    certName.toLowerCase(Locale.ROOT),
                    "raw",
                    activity.getApplicationContext().getPackageName()
            );

            if (id == 0) {
                System.out.println("Certificate not found in res/raw: " + certName);
                return null;
            }

            InputStream is = activity.getResources().openRawResource(id);

            X509Certificate cert = (X509Certificate)
                    CertificateFactory.getInstance("X.509").generateCertificate(is);

            is.close();
            return cert.getPublicKey();

        } catch (Exception e) {
            System.out.println("Failed to load cert: " + certName + " → " + e.getMessage());
            return null;
        }
    }

}
