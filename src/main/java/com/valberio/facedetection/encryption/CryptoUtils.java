/*
 * Loads an AES-GCM encrypted model asset and decrypts it with a key and IV stored in
 * EncryptedSharedPreferences. The constructor builds the preference names and opens the encrypted
 * preference file, so it must finish before loadDecryptedModel runs. loadDecryptedModel reads the
 * asset and looks up both Base64 strings. It then calls decryptAesGcm and copies the plaintext
 * into a direct buffer. It returns null on any failure except running out of memory.
 */
package com.valberio.facedetection.encryption;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Base64;
import android.util.Log;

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

    /**
     * The key name includes the model name and the version: modelName "m" with version "4" gives
     * "SecretKey1/m/v4".
     */
    public final String secretKeyPref;
    /**
     * Only the version is part of this name, so "4" gives "IVString1/v4" whatever the model name.
     */
    public final String ivPref;

    public final EncryptedSharedPreferences prefs;

    public CryptoUtils(Context context, String version, String modelName) throws GeneralSecurityException, IOException {
        this.secretKeyPref = "SecretKey1/" + modelName + "/v" + version;
        this.ivPref = "IVString1/v".concat(version);

        // Creating an encrypted shared prefs which encrypt before writing shared prefs in a file
            MasterKey masterKey = new MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();

            // AES256-SIV encrypts preference names deterministically, so a name can still be
            // looked up; values are encrypted with AES256-GCM under the AES256-GCM master key.
            EncryptedSharedPreferences prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    context,
                    "shared_preferences_secrets",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );

            this.prefs = prefs;
    }

    public final ByteBuffer loadDecryptedModel(AssetManager assetManager) throws OutOfMemoryException {
        try {
            InputStream modelStream = assetManager.open("faceliveness_v4.0.0.txt");
            // The array is sized from available(); the loop stops once the array is full or read
            // returns 0 or -1.
            byte[] encrypted = new byte[modelStream.available()];
            int offset = 0;
            int count;
            while (offset < encrypted.length && (count = modelStream.read(encrypted, offset, encrypted.length - offset)) > 0) {
                offset += count;
            }
            modelStream.close();
            
            String secretKeyString = prefs.getString(secretKeyPref, "default_value");
            
            SecretKeySpec secretKeySpec = secretKeyString != null ?
                    new SecretKeySpec(Base64.decode(secretKeyString, Base64.DEFAULT), "AES") : null;
            
            String ivString = prefs.getString(ivPref, "default_value");
            // Both stored strings are Base64; a null result from decryptAesGcm means decryption
            // failed in some way.
            byte[] decrypted = decryptAesGcm(encrypted, secretKeySpec, Base64.decode(ivString, Base64.DEFAULT));
            if (decrypted != null) {
                Log.e("CryptoUtils" ,"Decryption of model faceliveness_v4.0.0.txt Successful");
                // The plaintext is copied into a direct buffer in the device's native byte order;
                // after put, the buffer's position equals its capacity.
                ByteBuffer modelBuffer = ByteBuffer.allocateDirect(decrypted.length);
                modelBuffer.order(ByteOrder.nativeOrder());
                modelBuffer.put(decrypted);
                return modelBuffer;
            } else {
                // Clears every entry in the encrypted file, the keys and IVs of all models and
                // versions, before falling through to return null.
                prefs.edit().clear().apply();
                Log.e("CryptoUtils", "Unable to decrypt model faceliveness_v4.0.0.txt ");
            }
        } catch (OutOfMemoryException e) {
            throw new OutOfMemoryException();
        } catch (Exception e) {
            Log.e("CryptoUtils", "Unable to load model faceliveness_v4.0.0.txt", e);
        }
        return null;
    }

    /**
     * Decrypts with a 128-bit GCM tag that must end the input, so 1,000,016 input bytes give
     * 1,000,000 plaintext bytes. OutOfMemoryError becomes OutOfMemoryException; every other
     * failure, including a null key or a tag mismatch, returns null.
     */
    public static byte[] decryptAesGcm(byte[] data, SecretKeySpec secretKeySpec, byte[] iv) throws OutOfMemoryException {
        byte[] doFinal;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new GCMParameterSpec(128, iv));
            doFinal = cipher.doFinal(data);
        } catch (java.lang.OutOfMemoryError e) {
            throw new OutOfMemoryException();
        } catch (Exception e) {
            return null;
        }
        return doFinal;
    }
}
