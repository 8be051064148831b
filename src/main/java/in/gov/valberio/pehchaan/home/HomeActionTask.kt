/*
 * Packs one of several home-screen actions into a single no-argument callback. It holds four
 * untyped captured values and an integer kind, and invoke casts those values back to the types the
 * chosen branch expects. Kind 0 either launches a coroutine or finishes the activity. Kinds 1 and
 * 4 start mobile-update OTP and face-authentication steps. Kind 2 checks a share code, 3 submits a
 * family relation, and any other kind refilters a list. The secondary constructor fixes kind 2 and
 * puts its arguments in the slots that branch reads.
 */
package `in`.gov.valberio.pehchaan.home

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import `in`.gov.valberio.pehchaan.registration.FaceAuthActivity
import `in`.gov.valberio.pehchaan.registration.OpenCvInitializer
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared click/action callback; [kind] selects which captured values are used and how.
 */
@Suppress("UNCHECKED_CAST")
class HomeActionTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {

    // Share code check: compares the entered code with the expected one before handing it on.
    constructor(
        shareCode: String,
        onVerified: (String) -> Unit,
        input: MutableState<String>,
        error: MutableState<String>,
    ) : this(shareCode, input, error, onVerified, 2)

    /**
     * Every kind returns Unit. A slot holding the wrong type for the chosen kind fails with
     * ClassCastException at its cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Only OUT_OF_SLEEVE launches the coroutine in the captured scope. Any other state
                // finishes the activity, and a null activity does nothing.
                if (first as CardState == CardState.OUT_OF_SLEEVE) {
                    (second as CoroutineScope).launch(
                        block = `MainInfoScreenKt$MainScreenContent$9$1`(fourth as Function1<*, *>, null)
                            as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    (third as Activity?)?.finish()
                }
            }

            1 -> {
                val model = (first as MobileUpdateActivity).getViewModel()
                // A new random transaction id is made on each invocation, so repeated taps send
                // different ids.
                val txnId = UUID.randomUUID().toString()
                // The OTP is read from state at click time, not when the callback was built.
                val otp = (fourth as MutableState<String>).value
                model.viewModelScope.launch(
                    block = `MobileUpdateViewModel$matchGenericOtp$1`(
                        model, third as String, second as String, otp, txnId, null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }

            2 -> {
                val code = second as MutableState<String>
                val error = third as MutableState<String>
                // Length is checked before equality, so an entry such as "12" gets the digits
                // message. The callback runs only on an exact match.
                if (code.value.length < 4) {
                    error.value = "Please enter all 4 digits"
                } else if (code.value != first as String) {
                    error.value = "Incorrect share code"
                } else {
                    (fourth as (String) -> Unit).invoke(code.value)
                }
            }

            3 -> {
                (second as MutableState<Boolean>).value = true
                val name = (third as MutableState<String>).value
                // The flag is set before the current name and relation are read and passed to the
                // lambda.
                val familyRelation = (fourth as MutableState<FamilyRelation?>).value
                (first as HofFlowLambda).invoke(name, familyRelation)
            }

            4 -> {
                val ae = first as MobileUpdateActivity
                // OpenCV loading is requested before the intent is built.
                OpenCvInitializer(ae).loadCvLibrary(MobileUpdateAction(ae, 1), ClickHandler3(21))
                val vid1 = UUID.randomUUID().toString()
                val str2 = ae.uid
                ae.getViewModel().lastMessage = second as String
                // The message and result callback are stored on the model and activity before the
                // launch.
                ae.updateCallback = fourth as UiActionTask
                val intent = Intent(ae, FaceAuthActivity::class.java)
                intent.putExtra("UID", str2)
                intent.putExtra("IsIntentFlow", false)
                intent.putExtra("txnId", vid1)
                intent.putExtra("isProfileAddFlow", false)
                // These flags select the details-update flow and turn off the intent and
                // profile-add flows.
                intent.putExtra("isAadhaarDetailsUpdateFlow", true)
                intent.putExtra("srn", ae.srn)
                intent.putExtra("FlowType", third as String)
                ae.resultLauncher.launch(intent)
            }

            else -> {
                val arrayList = first as SnapshotStateList<String>
                // The list is cleared and refilled with keys in pair-list order. For example,
                // pairs a and b with map {a="x", b=" "} leave just [a].
                arrayList.clear()
                val list = second as List<Pair<String, *>>
                val arrayList2 = ArrayList<String>(list.size)
                for (pair in list) {
                    arrayList2.add(pair.first)
                }
                // Keep only the keys that have a non-blank value.
                val arrayList3 = ArrayList<String>()
                for (key in arrayList2) {
                    // A key missing from the map reads as null and is skipped like a blank value.
                    val str3 = (fourth as LinkedHashMap<String, String>)[key]
                    if (str3 != null && !str3.isBlank()) {
                        arrayList3.add(key)
                    }
                }
                // The third callback runs only after the list holds the filtered keys.
                arrayList.addAll(arrayList3)
                (third as Function0<Any?>).invoke()
            }
        }
        return Unit
    }
}
