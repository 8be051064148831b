/*
 * Opens two preference stores for a Context when it is constructed. The first is an encrypted
 * file, face_rd_lib_pref, under an AES256-GCM master key, with AES256-SIV for keys and AES256-GCM
 * for values. The second is a plain file, face_rd_lib_plain_pref. The encrypted store is opened
 * first. If building the key or opening the file throws, construction fails with
 * IllegalStateException and the plain store is never opened.
 */
package in.gov.valberio.pehchaan.utility.storage.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class SharedPreferenceHandlerImpl {
    public final EncryptedSharedPreferences prefs;
    public final SharedPreferences sharedPreferences;

    public SharedPreferenceHandlerImpl(Context context) {
        MasterKey.Builder builder = new MasterKey.Builder(context);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        try {
            MasterKey masterKey = builder.build();

            prefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                    context,
                    "face_rd_lib_pref",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException("face_rd_lib_pref cannot be opened", e);
        }

        // The plain preferences file holds the settings kept in clear text.
        sharedPreferences = context.getSharedPreferences(
                "face_rd_lib_plain_pref",
                Context.MODE_PRIVATE
        );
    }
}
