/*
 * Runs one of three actions chosen by kind, reading each value in the role its branch needs. Kind
 * 0 copies the edited local address text into the ViewModel and the saved state, kind 1 starts a
 * Razorpay payment, and any other kind checks an entered VID and writes an error or a verified
 * flag. The secondary constructor builds the VID check.
 */
package `in`.gov.valberio.pehchaan.home

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.google.gson.Gson

import `in`.gov.valberio.pehchaan.R

// Actions selected by [kind]: saving the edited local address, starting a payment, or checking the entered VID.
class HomeDeferredAction(
    val owner: Any?,
    val payload: Any?,
    val state: Any?,
    val controller: Any?,
    val stateSource: Any?,
    val kind: Int,
) : () -> Unit {
    /**
     * Sets owner to the context, payload to the vid, state to the error, controller to the
     * verified flag and stateSource to the input, and fixes kind at 2.
     */
    constructor(context: Context, vidInput: MutableState<TextFieldValue>, vidError: MutableState<String?>, vidVerified: MutableState<Boolean>, vid: String) : this(context, vid, vidError, vidVerified, vidInput, 2)

    override fun invoke() {
        when (kind) {
            0 -> {
                val value = stateSource as MutableState<*>
                // The four edited texts replace the matching fields of the address, and
                // localAddressEdited is set to true.
                val value3 = (value.value as LocalAddressFields).house.text
                val value2 = (value.value as LocalAddressFields).street.text
                val value1 = (value.value as LocalAddressFields).locality.text
                val value4 = (value.value as LocalAddressFields).landmark.text
                val andL = (owner as AddressDetails).copy(
                    house = value3,
                    street = value2,
                    locality = value1,
                    landmark = value4,
                    localAddressEdited = true
                )
                val cu = payload as DocumentBasedViewModel
                 cu.addressDetails.value = andL
                Gson().toJson(andL)
                (state as NavBackStackEntry?)?.savedStateHandle?.set("updated_local_address", andL)
                (controller as NavController).d()
            }
            // The !! throws NullPointerException if the activity has no payment ViewModel.
            1 -> (owner as HOFFlowActivity).paymentViewModel!!.requestPaymentInitiate(
                PaymentActivityViewModel.encodeRazorpayPaymentInitiate(
                    (owner as HOFFlowActivity).paymentViewModel,
                    payload as String,
                    state as String,
                    controller as String,
                    stateSource as String
                )
            )
            else -> {
                // Spaces are stripped first, so "1234 5678 9012 3456" becomes 16 characters and
                // passes the length check.
                val text1 = (stateSource as MutableState<TextFieldValue>).value.text.replace(" ", "")
                // Length is checked before equality, and only input that passes both clears the
                // error and sets the verified flag.
                if (text1.length != 16) {
                    (state as MutableState<String?>).value = (owner as Context).getString(R.string.vid_must_be_16_digits)
                } else if (text1 != (payload as String)) {
                    (state as MutableState<String?>).value = (owner as Context).getString(R.string.entered_vid_does_not_match_current_vid)
                } else {
                    ((state as MutableState<String?>)).value = null
                    (controller as MutableState<Boolean>).value = true
                }
            }
        }
    }
}
