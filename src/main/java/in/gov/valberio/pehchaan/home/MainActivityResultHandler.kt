/*
 * Routes each activity result to one of four behaviours, chosen by the resultType fixed at
 * construction. Type 0 dispatches a scanned QR payload to the activity's mainViewModel. Type 1
 * stores a chosen language and recreates the activity. Type 2 shows a retry toast for certain
 * codes. Any other type handles a capture result: code 2000 sends PID XML back to the caller, and
 * 731 and 737 finish with specific errors.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import `in`.gov.valberio.pehchaan.SharedPreferencesStorage
import `in`.gov.valberio.pehchaan.errors.CaptureError
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureRdResponse
import `in`.gov.valberio.pehchaan.registration.models.createpid.CaptureResponse

/**
 * Handles activity results for [MainActivity]; [resultType] tells which launcher the result belongs to.
 */
class MainActivityResultHandler (
    val activity: MainActivity,
    val resultType: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {

        when(resultType) {
            0 -> {
                // Results without data are ignored, as is any result code other than RESULT_OK.
                if (result.data != null) {
                    val data = result.data
                    if (result.resultCode == Activity.RESULT_OK) {
                        val scannedData = data?.getStringExtra("barcode_result")
                        val qrCategory = data?.getStringExtra("qr_category")

                        scannedData?.let {
                            // The OPENID category is checked first, so it wins regardless of the
                            // payload's shape.
                            if (qrCategory == "OPENID") {
                                activity.mainViewModel.onQrCodeOpenIdResult(it)
                            } else if (scannedData.isNullOrBlank() || scannedData.split(".").size != 3) {
                                activity.mainViewModel.onQrCodeResult(it)
                            } else {
                                activity.mainViewModel.onQrCodeLoginResult(it)
                            }
                        }
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val selectedLanguageName = result.data?.getStringExtra("selected_language")
                    if (selectedLanguageName != null) {
                        SharedPreferencesStorage(activity).saveString(
                            "selected_language", selectedLanguageName
                        )
                        // The language is saved before recreate() is called, so the stored value
                        // exists when the activity is rebuilt.
                        activity.recreate()
                    }
                }
            }
            2 -> {
                // Codes other than 2001, 731 and 737 do nothing, and none of these branches closes
                // the activity.
                if (result.data != null) {
                    when (result.resultCode) {
                        2001 -> {
                            Toast.makeText(activity, "Please retry", Toast.LENGTH_SHORT).show()
                        }
                        731 -> {
                            Toast.makeText(activity, "Please retry", Toast.LENGTH_SHORT).show()
                        }
                        737 -> {
                            Toast.makeText(activity, "Please retry", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            else -> {
                if (result.data != null) {
                    when (result.resultCode) {
                        2000 -> {
                            // A missing PID extra becomes an empty string. The bytes are
                            // Base64-decoded, read as JSON into a CaptureRdResponse, wrapped with
                            // status "PID_CREATED" and serialised to XML.
                            val pidBytes64 = result.data?.getStringExtra("PID").orEmpty().toByteArray()
                            val pidXML = CaptureResponse.fromCaptureRdResponse(
                                CaptureRdResponse.fromJson(
                                    Base64.decode(
                                        pidBytes64,
                                        Base64.DEFAULT
                                    ).decodeToString()
                                ),
                                "PID_CREATED"
                            ).toXML()
                            val returnIntent = Intent()
                            returnIntent.putExtra("pidData", pidXML)
                            // The XML is returned to whichever activity launched MainActivity,
                            // under the "pidData" extra.
                            activity.setResult(Activity.RESULT_OK, returnIntent)
                            activity.finish()
                        }
                        // Unlike 731 and 737, code 2001 leaves the activity open so the user can
                        // retry.
                        2001 -> {
                            Toast.makeText(activity, "Please retry", Toast.LENGTH_SHORT).show()
                        }
                        731 -> {
                            activity.finishWithError(CaptureError.UserAbortedJourney.code,CaptureError.UserAbortedJourney.message)
                        }
                        737 -> {
                            activity.finishWithError(CaptureError.CaptureFailedLivenssBelow500.code,CaptureError.CaptureFailedLivenssBelow500.message)
                        }
                    }
                }
            }
        }
    }
}
