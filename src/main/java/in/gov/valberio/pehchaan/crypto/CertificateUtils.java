/*
 * Reads the entry stored under one fixed alias in the Android Keystore and exports its public side
 * as Base64 text. The export is either the raw RSA modulus and exponent bytes or the PEM-encoded
 * certificate chain. The key export turns each failure into a SecurityException after showing an
 * error dialog titled with the device's Android ID, while the chain export rethrows failures
 * unchanged. Both open the keystore afresh on each call, so no state is shared between calls.
 */
package in.gov.valberio.pehchaan.crypto;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Base64;

import androidx.navigation.d;

import com.valberio.network.DeviceInfo$Companion;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import unnamed.ComposeStringUtils;

public abstract class CertificateUtils {

    public static String encodeRsaPublicKey(Context context) {
        // Fetched before the try so the error dialogs can include it; a failure here escapes
        // without any dialog.
        String deviceId = DeviceInfo$Companion.getAndroidId(context);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // The AndroidKeyStore provider requires load(null) before any lookup.
            keyStore.load(null);
            Certificate certificate = keyStore.getCertificate("mAadhaar");
            X509Certificate x509Certificate = certificate instanceof X509Certificate ?
                    (X509Certificate) certificate : null;

            if (x509Certificate == null) {
                // This is thrown inside the try, so it and the RSA check below reach the generic
                // Exception handler, which shows an unexpected-error dialog and wraps them in a
                // new SecurityException.
                throw new SecurityException("Certificate not found for alias: mAadhaar or not an X509Certificate");
            }
            PublicKey publicKey = x509Certificate.getPublicKey();
            RSAPublicKey rsaPublicKey = publicKey instanceof RSAPublicKey ? (RSAPublicKey) publicKey : null;

            if (rsaPublicKey == null) {
                throw new SecurityException("Public key is not an RSA key");
            }
            byte[] modulusBytes = rsaPublicKey.getModulus().toByteArray();
            byte[] exponentBytes = rsaPublicKey.getPublicExponent().toByteArray();
            if (modulusBytes.length == 0) {
                throw new IllegalStateException("Modulus byte array is empty");
            }
            // BigInteger.toByteArray is two's complement, so a 2048-bit modulus with its top bit
            // set comes out as 257 bytes led by a zero sign byte. Dropping the first byte leaves
            // the 256 magnitude bytes.
            byte[] trimmedModulusBytes = CollectionsKt.toByteArray((Collection) ArraysKt.drop(modulusBytes, 1));
            // the returned strings are not used
            ArraysKt.joinToString(trimmedModulusBytes, "", "", "", -1, "...", new d(29));
            ArraysKt.joinToString(exponentBytes, "", "", "", -1, "...", new CertificateLambdaDispatcher(0));
            // The modulus bytes come first and the exponent bytes after, with no length prefix
            // between them. With exponent 65537 (toByteArray gives 01 00 01), a 256-byte modulus
            // yields 259 bytes.
            byte[] concatenated = new byte[trimmedModulusBytes.length + exponentBytes.length];
            System.arraycopy(trimmedModulusBytes, 0, concatenated, 0, trimmedModulusBytes.length);
            System.arraycopy(exponentBytes, 0, concatenated, trimmedModulusBytes.length, exponentBytes.length);
            // The DEFAULT flag wraps the Base64 output into lines separated by newline characters.
            return Base64.encodeToString(concatenated, Base64.DEFAULT);

        } catch (KeyStoreException e) {
            // Each handler shows the dialog and then throws a SecurityException that keeps the
            // original as its cause. The handlers must stay in this order, because the final
            // Exception handler would otherwise catch everything.
            showErrorDialog(context, ComposeStringUtils.concatTwoStrings("KeyStore Error- Device Id =", deviceId), "Failed to access KeyStore: " + e.getMessage());
            throw new SecurityException(ComposeStringUtils.concatTwoStrings("KeyStore error: ", e.getMessage()), e);
        } catch (NoSuchAlgorithmException e) {
            showErrorDialog(context, ComposeStringUtils.concatTwoStrings("Algorithm Error- Device Id =", deviceId), "Algorithm error occurred: " + e.getMessage());
            throw new SecurityException(ComposeStringUtils.concatTwoStrings("Algorithm error: ", e.getMessage()), e);
        } catch (CertificateException e) {
            showErrorDialog(context, ComposeStringUtils.concatTwoStrings("Certificate Error - Device Id =", deviceId), "Certificate error occurred: " + e.getMessage());
            throw new SecurityException(ComposeStringUtils.concatTwoStrings("Certificate error: ", e.getMessage()), e);
        } catch (IOException e) {
            showErrorDialog(context, ComposeStringUtils.concatTwoStrings("IO Error - Device Id =", deviceId), "IO error occurred: " + e.getMessage());
            throw new SecurityException(ComposeStringUtils.concatTwoStrings("IO error: ", e.getMessage()), e);
        } catch (Exception e) {
            showErrorDialog(context, ComposeStringUtils.concatTwoStrings("Unexpected Error - Device Id =", deviceId), "An unexpected error occurred: " + e.getMessage());
            throw new SecurityException(ComposeStringUtils.concatTwoStrings("Unexpected error: ", e.getMessage()), e);
        }
    }

    /**
     * Builds the dialog and shows it immediately, with a single OK button.
     */
    public static void showErrorDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new com.payu.nfc.d(1));
        builder.show();
    }


    public static String getCertificateChainPem() {

        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // Returns null when the keystore holds no chain under the alias, which is reported as
            // a SecurityException.
            Certificate[] certificateArray = keyStore.getCertificateChain("mAadhaar");
            if (certificateArray == null) {
                throw new SecurityException("Certificate chain not found for alias: mAadhaar");
            }
            ArrayList<X509Certificate> certificates = new ArrayList<>(certificateArray.length);
            for (Certificate certificate : certificateArray) {
                // Each entry is cast, so a certificate that is not X.509 throws
                // ClassCastException.
                certificates.add((X509Certificate) certificate);
            }
            // Dispatcher id 1 turns each certificate into a PEM block, and the blocks are joined
            // with single newlines, user certificate first in the keystore's chain order.
            String pem = CollectionsKt.joinToString(certificates, "\n", "", "", -1, "...", new CertificateLambdaDispatcher(1));
            // The whole PEM text is encoded again as Base64, so callers receive PEM wrapped inside
            // Base64.
            return Base64.encodeToString(pem.getBytes(Charsets.UTF_8), Base64.DEFAULT);
        } catch (Throwable error) {
            // Checked keystore exceptions pass through unchanged here, with no dialog, unlike in
            // encodeRsaPublicKey.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
