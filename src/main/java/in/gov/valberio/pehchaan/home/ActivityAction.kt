package `in`.gov.valberio.pehchaan.home

import android.app.Activity

/**
 * Click lambdas over an activity merged into one class; [kind] selects the body. 1 dismisses the
 * face-authentication failure sheet of [HOFFlowActivity] by clearing the result it shows; 7 closes
 * the activity.
 */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> (activity as HOFFlowActivity).faceAuthResultState.value = FaceAuthResult.NONE
            7 -> activity.finish()
            else -> throw IllegalStateException("no lambda body $kind")
        }
    }
}
