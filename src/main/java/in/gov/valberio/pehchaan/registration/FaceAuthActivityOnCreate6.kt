/*
 * While loadingState is true, asks the user whether to unlock a biometric lock. Cancelling
 * finishes the activity, and proceeding picks an unlock path by flowType.
 */
package `in`.gov.valberio.pehchaan.registration

import androidx.compose.runtime.Composable

@Composable
internal fun FaceAuthActivity.`FaceAuthActivityOnCreate6`() {
    if (loadingState.value) {
        showErrorDialog(title = "Biometrics are Locked", message = "Your Aadhaar is currently protected\nwith a biometric lock.\nDo you want to Unlock your Biometric?", positiveText = "Proceed", negativeText = "Cancel", onConfirm = {
            if (flowType == "Document" || flowType == "AddProfile" || flowType == "Mobile") {
                viewModel.callUnlockBioApi()
            } else {
                launchUIDAIBioLockUnlock()
            }
        }, onDismiss = { finish() })
    }
}
