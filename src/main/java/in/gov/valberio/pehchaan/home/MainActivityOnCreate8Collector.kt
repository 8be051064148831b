/*
 * Handles the result of removing a profile. On Content it stores the returned session and refresh
 * tokens and removes the response's index from three stored lists: Aadhaar details, QR codes and
 * SD-JWTs. It clears that UID's photo-updated flag and profile picture. It then selects the first
 * remaining profile, or logs out if any of the three lists is now empty. Error shows a dialog,
 * Fetching is ignored, and any other state throws.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.core.content.edit
import com.google.gson.Gson
import com.valberio.andromeda.v1.security.Apisecurityservice
import `in`.gov.valberio.pehchaan.network.AadharResponse
import `in`.gov.valberio.pehchaan.network.ApiState
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreate8Collector(private val activity: MainActivity) : FlowCollector<ApiState<*>> {
    override suspend fun emit(value: ApiState<*>) {
        val it = value
        invokeSuspend(it)
    }

    private fun invokeSuspend(it: ApiState<*>) {
        if (it is ApiState.Content) {
            // A fresh transaction id is set here because selectProfile below reads it with !!.
            activity.transactionId = UUID.randomUUID().toString()
            val payload: Apisecurityservice.ProfileRemoveResponsePayload =
                (it.response as MainActivityViewModel.ProfileRemoveResponse).response
            // saveString commits synchronously, so the new tokens are stored before the profile
            // lists change.
            activity.sharedPreferencesStorage.saveString("sessionTokenL1", payload.sessionToken)
            activity.sharedPreferencesStorage.saveString("refreshTokenL1", payload.refreshToken)
            val qrCodeList = activity.sharedPreferencesStorage.getAadharDetails()
            val qrCodeX = activity.sharedPreferencesStorage.getQrCodeList()
            val sdJwtList = activity.sharedPreferencesStorage.getSdJwtList()
            // The same index from the response is applied to all three lists, so they must hold
            // matching entries at each position.
            val updateQrCodeList = MainActivity.removeItemAt(
                (it.response as MainActivityViewModel.ProfileRemoveResponse).index,
                qrCodeList
            )
            val updateQrCodeX = MainActivity.removeItemAt(
                (it.response as MainActivityViewModel.ProfileRemoveResponse).index,
                qrCodeX
            )
            val updateSdJwtList = MainActivity.removeItemAt(
                (it.response as MainActivityViewModel.ProfileRemoveResponse).index,
                sdJwtList
            )
            // The removed profile is parsed from the original qrCodeList, not the updated copy, so
            // the index still points at the entry being removed.
            val removedAadhar = Gson().fromJson<AadharResponse>(
                qrCodeList[(it.response as MainActivityViewModel.ProfileRemoveResponse).index],
                AadharResponse::class.java
            )
            // Clear the "photo updated" flag for the removed UID
            activity.sharedPreferencesStorage.prefs.edit {
                remove("profile_photo_updated_" + removedAadhar.uid)
            }
            activity.mainViewModel.deleteProfilePictureById(removedAadhar.uid)
            // If any list is now empty, logout follows and none of the three updated lists is
            // written back to storage.
            if (updateQrCodeList.isNotEmpty() && updateQrCodeX.isNotEmpty() && updateSdJwtList.isNotEmpty()) {
                activity.sharedPreferencesStorage.setAadharDetails(updateQrCodeList)
                activity.sharedPreferencesStorage.setQrCodeList(updateQrCodeX)
                activity.sharedPreferencesStorage.setSdJwtList(updateSdJwtList)
                val profile = Gson().fromJson<AadharResponse>(
                    updateQrCodeList[0],
                    AadharResponse::class.java
                )
                // The profile at index 0 of the remaining list becomes the selected one, using the
                // new transaction id and the updated lists.
                activity.mainViewModel.selectProfile(
                    activity.transactionId!!,
                    profile, updateQrCodeList, updateQrCodeX
                )
            } else {
                activity.mainViewModel.logOutUser()
            }
        } else if (it is ApiState.Error) {
            MainActivity.showErrorDialog(activity, it.msg)
        } else if (it !== ApiState.Fetching) {
            throw NoWhenBranchMatchedException()
        }
    }
}
