/*
 * Acts as a callback that takes the approved values, stores them on the activity and then picks
 * one path. Face authentication runs when the flow is not flexible or when the SD-JWT model's pop
 * is "1". Otherwise an intent flow asks the view model to build an SD-JWT for the requested
 * claims, and any other case sends the credential directly.
 */
package `in`.gov.valberio.pehchaan.consent

import `in`.gov.valberio.pehchaan.registration.OpenCvInitializer
import java.util.UUID
import unnamed.IndexedCallback

/**
 * Handles the list of approved values passed back to ConsentApproveActivity.
 *
 * @param activity The ConsentApproveActivity instance
 * @param isFlexible Whether to use the flexible flow
 * @param uiState The current UI state
 */
class ConsentResultHandler(
    private val activity: ConsentApproveActivity,
    private val isFlexible: Boolean,
    private val uiState: ConsentApproveViewModel.UiState
) : (List<*>) -> Unit {

    override fun invoke(approvedValues: List<*>) {
        activity.approvedValues = approvedValues
        if (!isFlexible) {
            // A fresh random UUID is stored before startFaceAuth, which then gets that same token
            // back from the activity.
            activity.pendingToken = UUID.randomUUID().toString()
            OpenCvInitializer(activity).loadCvLibrary(
                ConsentApproveSupplier(
                    activity,
                    2
                ),
                IndexedCallback(25)
            )
            activity.startFaceAuth(uiState.aadharInfo.uid, activity.pendingToken)
        } else if (activity.getSdJwtModel()?.pop == "1") {
            activity.pendingToken = UUID.randomUUID().toString()
            OpenCvInitializer(activity).loadCvLibrary(
                ConsentApproveSupplier(
                    activity,
                    2
                ),
                IndexedCallback(25)
            )
            activity.startFaceAuth(uiState.aadharInfo.uid, activity.pendingToken)
        } else if (activity.getSdJwtModel()?.isIntentFlow == true) {
            val vm = activity.getViewModel()
            // A null model or null requested values gives an empty claim list.
            val requestedDisclosableClaims = activity.getSdJwtModel()?.requestedValues ?: emptyList()
            vm.createSDJwtforIntent(requestedDisclosableClaims)
        } else {
            activity.sendCredential()
        }
    }
}
