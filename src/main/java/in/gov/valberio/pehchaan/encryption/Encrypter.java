/*
 * Provides four cryptographic operations: a random 256-bit AES key, AES-GCM encryption with a
 * caller key, SHA-256 hashing, and RSA-OAEP encryption. The AES-GCM nonce and optional associated
 * text are cut from the tail of a transaction id. RSA-OAEP uses the public key taken from a
 * certificate at construction. Only encryptRsaOaep needs an instance; the others are static.
 */
package in.gov.valberio.pehchaan.encryption;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.security.spec.MGF1ParameterSpec;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import kotlin.Triple;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.GCMBlockCipher;
import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

public final class Encrypter {

    public final PublicKey publicKey;
    public final Date expiryDate;
    public Encrypter(X509Certificate certArg) {
        publicKey = certArg.getPublicKey();
        expiryDate = certArg.getNotAfter();
    }

    public static Triple<byte[], byte[], byte[]> encryptAesGcm(
            String transactionId,
            byte[] secretRawKeyArg,
            byte[] preprocessedText,
            boolean isTagLegthEnabledArg) {
        byte[] aad = transactionId.getBytes(Charset.forName("UTF-8"));
        byte[] nonce = new byte[12];
        byte[] tag = new byte[16];
        // transactionId must encode to at least 16 UTF-8 bytes or arraycopy throws. For a 20-byte
        // id, nonce is bytes 8 to 19 and tag is bytes 4 to 19.
        System.arraycopy(aad, aad.length - 12, nonce, 0, 12);
        System.arraycopy(aad, aad.length - 16, tag, 0, 16);
        // AESEngine accepts only 16, 24 or 32 key bytes; a key from generateAesKey is 32.
        byte[] shortKey = secretRawKeyArg;


        AEADParameters parameters = null;
        // With the flag set, the 16 tail bytes are authenticated by the 128-bit GCM tag as
        // associated text but not encrypted; without it nothing extra is authenticated.
        if (isTagLegthEnabledArg) {
            parameters = new AEADParameters(new KeyParameter(shortKey), 128, nonce, tag);
        } else {
            parameters = new AEADParameters(new KeyParameter(shortKey), 128, nonce, null);
        }


        GCMBlockCipher encryptCipher = new GCMBlockCipher(new AESEngine());
        try {
            encryptCipher.init(true, parameters);
        } catch (IllegalArgumentException e) {
            String.valueOf(e);
        }

        // getOutputSize adds room for the 16-byte tag, so 100 bytes of input give a 116-byte
        // buffer that processBytes and doFinal fill between them.
        byte[] cipherText = new byte[encryptCipher.getOutputSize(preprocessedText.length)];

        int plainTextLength = 0;
        try {
            plainTextLength = encryptCipher.processBytes(preprocessedText, 0, preprocessedText.length, cipherText, 0);
        } catch (DataLengthException e) {
            e.toString();
        }
        try {
            encryptCipher.doFinal(cipherText, plainTextLength);
        } catch (IllegalStateException ex) {
            String.valueOf(ex);
        } catch (InvalidCipherTextException e) {
            e.toString();
        }

        return new Triple<>(nonce, aad, cipherText);
    }

    /**
     * Yields the 32 encoded bytes of a new key, or null when no AES KeyGenerator is available.
     */
    public static byte[] generateAesKey() {

        KeyGenerator keyGen = null;
        try {
            keyGen = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            String.valueOf(e);
        }
        if (keyGen != null) {
            keyGen.init(256);
        }
        Key secKey = keyGen != null ? keyGen.generateKey() : null;
        return secKey != null ? secKey.getEncoded() : null;
    }

    public static byte[] sha256(byte[] data){
        MessageDigest md = null;
        byte[] digest = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
            if (data != null && md != null) {
                md.update(data);
            }
            // reset discards what update added, so the result is the SHA-256 of data alone,
            // computed by digest(data). Null data returns null.
            md.reset();
            if (data != null) {
                digest = md.digest(data);
            }

        } catch (NoSuchAlgorithmException e) {
            String.valueOf(e);
        }
        return digest;
    }

    public final byte[] encryptRsaOaep(String aadArg, byte[] dataArg) {
        try {
            byte[] aad = aadArg.getBytes(Charset.forName("UTF-8"));

            byte[] shortAad = new byte[12];
            // aadArg must encode to at least 12 UTF-8 bytes. The last 12 become the OAEP label,
            // which decryption has to match.
            System.arraycopy(aad, aad.length - 12, shortAad, 0, shortAad.length);

            PSource.PSpecified pSource = new PSource.PSpecified(shortAad);
            OAEPParameterSpec oaepParams = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, pSource);

            Cipher enCipher = null;
            try {
                enCipher = Cipher.getInstance("RSA/ECB/OAEPWITHSHA-256ANDMGF1PADDING");
                enCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams);

            } catch (NoSuchAlgorithmException e) {
                String.valueOf(e);
            } catch (NoSuchPaddingException e) {
                String.valueOf(e);
            } catch (InvalidKeyException e) {
                e.toString();
            }

            // OAEP with SHA-256 leaves the key length in bytes minus 66 for data, so a 2048-bit
            // key takes at most 190 bytes. Larger input makes doFinal throw, and that exception
            // reaches the outer catch.
            return enCipher != null ? enCipher.doFinal(dataArg) : null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
