/*
 * Wraps an encrypted preferences file named UidaiPrefs that holds session tokens, flags and lists
 * of strings stored as JSON. Preference keys are encrypted with AES256-SIV and values with
 * AES256-GCM, under an AES256-GCM master key. The lists of Aadhaar details, SD-JWTs and QR codes
 * are each stored by Gson as one JSON array under a single key. findSdJwtByUid treats the Aadhaar
 * and SD-JWT arrays as parallel, so entry i of one belongs to entry i of the other. Some writes
 * use commit, which is synchronous, and others use apply, which is asynchronous.
 */
package `in`.gov.valberio.pehchaan

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.pehchaan.network.AadharResponse

class SharedPreferencesStorage(private val context: Context) {
    private val masterKey = MasterKey.Builder(context)
        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        .build()

    /**
     * If the first create throws, the file is deleted and created again, which loses every stored
     * value; a second failure propagates out of the constructor.
     */
    @JvmField
    val prefs: EncryptedSharedPreferences = try {
        EncryptedSharedPreferences.create(
            context,
            "UidaiPrefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
    } catch (e: Exception) {
        // Reset the preferences file and create it again.
        context.deleteSharedPreferences("UidaiPrefs")
        EncryptedSharedPreferences.create(
            context,
            "UidaiPrefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
    }

    fun saveString(key: String, value: String) {
        with(prefs.edit()) { putString(key, value); commit(); apply() }
    }


    /**
     * A missing key and a stored null both come back as an empty string.
     */
    fun getStringOrEmpty(key: String): String {
        return prefs.getString(key, "") ?: ""
    }

    /**
     * Stored as the text "true" or "false" through saveString, not as a boolean entry.
     */
    fun setBiometricEnabled(enabled: Boolean) {
        saveString("biometric_enabled", enabled.toString())
    }

    /**
     * A missing or non-numeric value counts as 0: "3" gives 3, while "abc" gives 0.
     */
    fun getBiometricPromptCount(): Int {
        return getString("biometric_prompt_count")?.toIntOrNull() ?: 0
    }


    /**
     * Removes both keys in one edit and writes it synchronously.
     */
    fun clearSutAndNonce() {
        with(prefs.edit()) {
            remove("sut")
            remove("nonce")
            commit()
        }
    }

    /**
     * The sessionTokenL1 and refreshTokenL1 keys written by saveRenewedTokens and
     * saveUpgradedTokens differ from these, so they survive this call.
     */
    fun clearSessionTokens() {
        with(prefs.edit()) {

            // Session related
            remove("sessionToken")
            remove("refreshToken")

            remove("modelDecryptionKey")
            remove("modelDecryptionIv")
            remove("UID")

            commit()
        }
    }


    /**
     * Removes every key, including the token and list entries, and writes asynchronously.
     */
    fun clearAll() {
        with(prefs.edit()) { clear(); apply() }
    }

    /**
     * Appends rather than replaces: a missing or empty value starts a new list. For example,
     * stored ["a"] plus "b" is written back as ["a","b"].
     */
    fun saveAadharDetails(details: String) {
        val gson = Gson()
        val currentDetails = prefs.getString("aadhar_details", null)
        val currentList: MutableList<String> = if (currentDetails.isNullOrEmpty()) {
            mutableListOf()
        } else {
            gson.fromJson(currentDetails, object : TypeToken<MutableList<String>>() {}.type)
        }
        currentList.add(details)
        val updatedJson = gson.toJson(currentList)
        with(prefs.edit()) { putString("aadhar_details", updatedJson); apply() }
    }

    /**
     * Returns an empty list only when the key is absent; otherwise it returns whatever Gson
     * decodes.
     */
    fun getAadharDetails(): List<String> {
        val gson = Gson()
        val json = prefs.getString("aadhar_details", null)
        val list = if (json != null) {
            gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        } else {
            emptyList()
        }
        return list
    }
    private val activeUidKey = "active_uid"

    fun getActiveUid(): String? {
        return prefs.getString(activeUidKey, null)
    }
    fun getString(key: String): String? {
        return prefs.getString(key, null)
    }
    fun getSdJwtList(): List<String> {
        val gson = Gson()
        val json = prefs.getString("sd_jwt", null)

        val list = if (json != null) {
            gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
        } else {
            emptyList()
        }

        return list
    }
    /**
     * Overwrites the whole stored array with the given list.
     */
    fun setSdJwtList(list: List<String>) {
        val json = Gson().toJson(list)
        with(prefs.edit()) { putString("sd_jwt", json); apply() }
    }
    fun getQrCodeList(): List<String> {
        val qrJson = prefs.getString("qr_code", null) ?: return emptyList()
        val qrList = Gson().fromJson<List<String>>(
            qrJson,
            object : TypeToken<List<String>>() {}.type
        )

        return qrList
    }
    fun setQrCodeList(list: List<String>) {
        val json = Gson().toJson(list)
        with(prefs.edit()) { putString("qr_code", json); apply() }
    }
    /**
     * Replaces the whole array, unlike saveAadharDetails, which appends one entry.
     */
    fun setAadharDetails(list: List<String>) {
        val json = Gson().toJson(list)
        with(prefs.edit()) { putString("aadhar_details", json); apply() }
    }

    /**
     * Relies on index alignment. If the Aadhaar entry at index 1 has the given uid, sdJwtList[1]
     * is returned. If sdJwtList has only one entry, the bounds check skips that match, and later
     * entries have even larger indexes, so the result is null.
     */
    fun findSdJwtByUid(uid: String?): String? {
        if (uid == null) return null
        val aadharList = getAadharDetails()
        val sdJwtList = getSdJwtList()
        val gson = Gson()

        aadharList.forEachIndexed { index, aadharJson ->
            val aadhar = gson.fromJson(aadharJson, AadharResponse::class.java)
            if (aadhar.uid == uid && index < sdJwtList.size) {
                return sdJwtList[index]
            }
        }
        return null
    }




    /**
     * Writes under the L1 keys and commits synchronously.
     */
    fun saveRenewedTokens(payload: Apisecurityservice.TokenRenewalResponsePayload) {
        // L1 renewed session tokens.
        with(prefs.edit()) {
            putString("sessionTokenL1", payload.sessionToken)
            putString("refreshTokenL1", payload.refreshToken)
            commit()
        }
    }

    fun saveUpgradedTokens(payload: Apisecurityservice.TokenUpgradeResponsePayload) {
        // L1 upgraded session tokens.
        with(prefs.edit()) {
            // Also stores "present" under "token", which renewal does not do.
            putString("sessionTokenL1", payload.sessionToken)
            putString("refreshTokenL1", payload.refreshToken)
            putString("token", "present")
            commit()
        }
    }


}
