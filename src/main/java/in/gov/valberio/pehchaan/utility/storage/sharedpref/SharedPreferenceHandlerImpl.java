package in.gov.valberio.pehchaan.utility.storage.sharedpref;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

public final class SharedPreferenceHandlerImpl {
    public final EncryptedSharedPreferences prefs;

    public SharedPreferenceHandlerImpl(Context context) {
        MasterKey.Builder builder = new MasterKey.Builder(context);
        builder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        MasterKey masterKey = builder.build();

        // AES256_SIV is deterministic, so a given preference key always encrypts to the same
        // stored name and lookups find it; values use AES256_GCM. Renaming the file opens a
        // different file.
        prefs = EncryptedSharedPreferences.a(
                context,
                "face_rd_lib_pref",
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );

        // The plain preferences file is opened but not kept
        context.getSharedPreferences(
                "face_rd_lib_plain_pref",
                Context.MODE_PRIVATE
        );
    }
}
