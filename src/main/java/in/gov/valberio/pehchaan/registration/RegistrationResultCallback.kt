/*
 * Handles activity results for RegistrationActivity in two segments. Segment 0 handles the result
 * that starts face authentication, and any other segment handles the result of the registration
 * step. Both segments share state on the activity and its view model: lastVid, transactionId and
 * the registering flags. Segment 0 uses lastVid to choose which number face auth receives. The
 * other segment checks the stored pending flag to decide whether registration resumes or a fresh
 * credential request is sent.
 */
package `in`.gov.valberio.pehchaan.registration

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import java.util.UUID

/**
 * segmentIndex picks the branch: 0 uses the first handler, and any other value uses the second.
 */
class RegistrationResultCallback(private val activity: RegistrationActivity, private val segmentIndex: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (segmentIndex) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val viewModel = activity.viewModel
                    viewModel.removeFirstProfileHint()
                    activity.setShowDialog(false)
                    // A stored lastVid wins over the Aadhaar number. Its presence also sets
                    // isAadhaarFlow, so fallbackVid is non-null only when lastVid exists.
                    val displayVid = viewModel.lastVid ?: activity.aadhaarNumber
                    val isAadhaarFlow = viewModel.lastVid != null
                    activity.initOpenCv()
                    val fallbackVid = if (isAadhaarFlow) displayVid else null
                    // A fresh transaction id is stored on the activity before launch, so each face
                    // auth attempt has its own id.
                    activity.transactionId = UUID.randomUUID().toString()
                    activity.launchFaceAuth(displayVid, activity.transactionId, fallbackVid, isAadhaarFlow)
                } else if (result.resultCode == 2001) {
                    activity.setShowDialog(false)
                    activity.viewModel.lastVid = null
                    activity.registrationStarted = false
                }
            }
            else -> {
                when (result.resultCode) {
                    2000 -> {
                        val isPending = activity.vidRegistrationPending.value
                        val prefs = SharedPreferencesStorage(activity)
                        val pendingStr = prefs.getString("vid_registration_pending")
                        val pendingUid = prefs.getString("vid_registration_uid")
                        // Only the exact stored string "true" counts as pending; a missing value
                        // or any other string means not pending.
                        val actuallyPending = pendingStr == "true"
                        // Registration resumes if the stored flag says pending or the activity is
                        // still registering; otherwise a new credential request starts under a new
                        // transaction id.
                        if (actuallyPending || activity.isRegistering) {
                            activity.startRegistration(prefs)
                        } else {
                            activity.isFlowActive.value = true
                            activity.transactionId = UUID.randomUUID().toString()
                            activity.viewModel.sendCredentialRequest(activity.aadhaarNumber, activity.transactionId)
                        }
                    }
                    else -> {
                        // Codes 731, 737 and 2001 resync the pending state from storage; other
                        // codes do nothing.
                        if (result.resultCode == 731 || result.resultCode == 737 || result.resultCode == 2001) {
                            val prefs2 = SharedPreferencesStorage(activity)
                            val pendingRaw = prefs2.getString("vid_registration_pending")
                            val actuallyPending = pendingRaw == "true"
                            // When not pending, "false" is written back, so a missing key becomes
                            // an explicit false. lastVid is also cleared below, while a pending
                            // registration keeps it.
                            if (!actuallyPending) {
                                prefs2.saveString("vid_registration_pending", "false")
                                activity.setVidRegistrationPending(false)
                            } else {
                                activity.setVidRegistrationPending(true)
                            }
                            activity.isRegistering = false
                            if (!actuallyPending) {
                                activity.viewModel.lastVid = null
                            }
                            // Setup steps and pending view-model state are reset in every one of
                            // these outcomes.
                            activity.viewModel.resetSetupSteps()
                            activity.viewModel.clearPendingState()
                        }
                    }
                }
            }
        }
    }
}
