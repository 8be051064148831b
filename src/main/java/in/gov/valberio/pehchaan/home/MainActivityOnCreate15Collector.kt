/*
 * Routes each device status result to one of three outcomes: a delayed logout, a plain profile
 * load, or a blocking dialog whose Proceed button passes the stored profiles and both server lists
 * on.
 */
package `in`.gov.valberio.pehchaan.home

import androidx.appcompat.app.AlertDialog

import com.valberio.andromeda.v1.registration.Registrationservice

import `in`.gov.valberio.pehchaan.network.ApiState

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector


/**
 * Handles the device status results: loads the profiles, asks the user to confirm removed or
 * refreshed profiles, or logs out after error AAD-GAT-601.
 */
internal class MainActivityOnCreate15Collector(private val activity: MainActivity) :
    FlowCollector<ApiState<*>> {

    override suspend fun emit(state: ApiState<*>) = handleState(state)

    /** Dispatches one result of the device status request. */
    private suspend fun handleState(state: ApiState<*>) {
        when (state) {
            ApiState.Fetching -> {
            }

            is ApiState.Error -> {
                val statusCode = state.statusCode
                // The match is a case-sensitive substring test, so any status code containing
                // AAD-GAT-601 qualifies, while a null code falls through to loading profiles.
                if (statusCode != null && statusCode.contains("AAD-GAT-601", false)) {
                    activity.mainViewModel.setAuthLoading(state.msg, true)
                    // Keeps the loading message visible for five seconds before logout, and the
                    // collector stays suspended meanwhile, so later results wait.
                    delay(5000L)
                    activity.mainViewModel.logOutUser()
                } else {
                    activity.loadProfile()
                }
            }

            is ApiState.Content -> {
                val response = state.response as Registrationservice.DeviceStatusResponsePayload

                // Extract all relevant data early into local variables
                response.status // read but not checked

                val profileRemoveList = response.profileRemoveList
                val vcRefreshList = response.vcRefreshList
                // For example, zero removals and two refreshes make only the refresh flag true,
                // and that alone still brings up the dialog.
                val isContextChangeApplicable = profileRemoveList.size != 0
                val isProfileRefreshApplicable = vcRefreshList.size != 0

                // Parsed before the branch, so the listener receives the stored profiles as they
                // were when this result arrived.
                val profiles = activity.mainViewModel
                    .parseProfiles(activity.sharedPreferencesStorage.getAadharDetails())

                if (!isContextChangeApplicable && !isProfileRefreshApplicable) {
                    // Profile refresh not required
                    activity.loadProfile()
                } else {
                    // Returns without loading profiles or showing a dialog when the activity is
                    // finishing or destroyed.
                    if (activity.isFinishing || activity.isDestroyed) return

                    // The dialog is not cancelable and has only a Proceed button, so the user can
                    // leave it only through CredentialListClickListener.
                    AlertDialog.Builder(activity)
                        .setTitle("Profiles Refreshed")
                        .setMessage("Some of the Registered profiles have been updated")
                        .setCancelable(false)
                        .setPositiveButton(
                            "Proceed",
                            CredentialListClickListener(activity, profiles, profileRemoveList, vcRefreshList)
                        )
                        .show()
                }
            }
        }
    }
}
