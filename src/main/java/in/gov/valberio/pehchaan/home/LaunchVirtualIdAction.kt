/*
 * Picks a resident type from the stored session token's UID grants and opens VirtualIdActivity
 * with it, then clears the caller's loading flag. The current UID is hashed with SHA-256 and
 * compared, ignoring case, with each grant's hashed UID, and the matching grant's flags choose the
 * type.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Intent
import androidx.compose.runtime.MutableState
import `in`.gov.valberio.pehchaan.network.ApiAction
import com.valberio.network.DeviceInfo
import `in`.gov.valberio.pehchaan.network.ProcessApiHeaderInterceptor
import java.security.MessageDigest

suspend fun launchVirtualId(activity: MainActivity, state: MutableState<Boolean>) {

    // Stays "A" when there is no UI state or no aadhar info, so those cases still open the screen.
    var residentType = "A"
    val uiState = activity.uiState!!.value

    if (uiState != null) {
        val aadharInfo = uiState.aadharInfo

        if (aadharInfo != null) {

            // 1️⃣ Get session L1 token
            val getTokenResponse = activity.sharedPreferencesStorage
                .getString("sessionTokenL1")

            val headerUtil = ProcessApiHeaderInterceptor(
                deviceId = DeviceInfo.getAndroidId(activity),
                context = activity,
                action = ApiAction.GETUSERPREFERENCE,
                txnId = ""
            )

            // 2️⃣ Decode JWT
            val payload = getTokenResponse?.let { token ->
                headerUtil.decodeJwtPayload(token)
            }

            // 3️⃣ Get UID grants
            val uidFlags = payload?.let {
                headerUtil.parseUidGrants(it)
            }

            // 4️⃣ Hash current Aadhaar
            val currentHashed = MessageDigest.getInstance("SHA-256")
                .digest(aadharInfo.uid.trim().toByteArray())
                .joinToString("") { "%02x".format(it) }

            // 5️⃣ Match UID flag
            val matchedUid = uidFlags?.find {
                it.hashedUid.equals(currentHashed, ignoreCase = true)
            }

            // 6️⃣ Decide resident type
            residentType = when {
                matchedUid == null -> "C"
                matchedUid.mobileVerified -> "A"
                matchedUid.isMobilePresent -> "B"
                else -> "C"
            }
        }
    }

    // 7️⃣ Launch Virtual ID screen
    val intent = Intent(activity, VirtualIdActivity::class.java)
    intent.putExtra("residentType", residentType)
    activity.startActivity(intent)

    // Cleared only after startActivity, so the flag stays set for the whole lookup.
    state.value = false
}
