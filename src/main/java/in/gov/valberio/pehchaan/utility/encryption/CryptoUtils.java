/*
 * Decrypts an AES-GCM encrypted model asset using a key and IV stored in
 * EncryptedSharedPreferences and returns the plaintext in a direct ByteBuffer. The constructor
 * derives the preference names and opens the preferences; loadEmbeddingModel then reads the asset,
 * looks up both values and calls decryptAesGcm. Read, lookup and decryption failures yield null,
 * while exhausted memory surfaces as OutOfMemoryException.
 */
package in.gov.valberio.pehchaan.utility.encryption;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import in.gov.valberio.pehchaan.utility.errors.OutOfMemoryException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {

    public final String keyAlias;
    public final String ivAlias;
    public final EncryptedSharedPreferences encryptedPrefs;

    public CryptoUtils(Context context, String version, String orgCode) throws GeneralSecurityException, IOException {
        // For version "2" and orgCode "ab" the names are "SecretKey1/ab/v2" and "IVString1/v2",
        // since the IV name ignores orgCode.
        this.keyAlias = "SecretKey1/" + orgCode + "/v" + version;
        this.ivAlias = "IVString1/v".concat(version);
        MasterKey.Builder builder = new MasterKey.Builder(context);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        EncryptedSharedPreferences prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(context, "shared_preferences_secrets", builder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        this.encryptedPrefs = prefs;
    }

    /**
     * Uses a 128-bit GCM tag; a wrong or null key, a wrong IV or altered data makes init or
     * doFinal throw, and the method then returns null, while an OutOfMemoryError becomes the
     * checked OutOfMemoryException.
     */
    public static byte[] decryptAesGcm(byte[] data, SecretKeySpec secretKeySpec, byte[] iv) throws OutOfMemoryException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (OutOfMemoryError unused) {
            throw new OutOfMemoryException();
        } catch (Exception unused2) {
            return null;
        }
    }

    public final ByteBuffer loadEmbeddingModel(AssetManager assetManager) throws OutOfMemoryException {
        try {
            InputStream open = assetManager.open("embedding_model_v002.txt");
            int available = open.available();
            byte[] encryptedBytes = new byte[available];
            int offset = 0;
            int count;
            // Stops once available() bytes are read or read returns no bytes.
            while (offset < available && (count = open.read(encryptedBytes, offset, available - offset)) > 0) {
                offset += count;
            }
            open.close();
            String keyAlias2 = this.keyAlias;
            // Missing entries yield the text "default_value", and an exception while decoding it
            // reaches the outer handler, which returns null.
            String encodedAesKey = this.encryptedPrefs.getString(keyAlias2, "default_value");
            SecretKeySpec secretKeySpec = null;
            if (encodedAesKey != null) {
                byte[] decode = Base64.decode(encodedAesKey, 0);
                secretKeySpec = new SecretKeySpec(decode, 0, decode.length, "AES");
            }
            String ivAlias2 = this.ivAlias;
            byte[] decrypt = decryptAesGcm(encryptedBytes, secretKeySpec, Base64.decode(this.encryptedPrefs.getString(ivAlias2, "default_value"), 0));
            if (decrypt != null) {
                try {
                    ByteBuffer buffer = ByteBuffer.allocateDirect(decrypt.length);
                    buffer.order(ByteOrder.nativeOrder());
                    // put leaves the position at the end, and the buffer is returned without
                    // rewinding.
                    buffer.put(decrypt);
                    return buffer;
                } catch (OutOfMemoryError e) {
                    // Retry the allocation once after asking for a garbage collection
                    e.getMessage();
                    System.gc();
                    // An interrupt here reaches the outer Exception handler, which returns null.
                    Thread.sleep(100L);
                    try {
                        ByteBuffer buffer = ByteBuffer.allocateDirect(decrypt.length);
                        buffer.order(ByteOrder.nativeOrder());
                        buffer.put(decrypt);
                        return buffer;
                    } catch (OutOfMemoryError e2) {
                        throw new OutOfMemoryException();
                    }
                }
            } else {
                return null;
            }
        } catch (OutOfMemoryException e3) {
            throw new OutOfMemoryException();
        } catch (Exception e4) {
            e4.getMessage();
            return null;
        }
    }
}
