package `in`.gov.valberio.pehchaan.registration.utils

import android.content.Intent
import `in`.gov.valberio.pehchaan.registration.ProfileAdditionActivity

/**
 * The actions of the child profile screen: kind 0 leaves it, kind 1 goes on to enter the child's
 * Aadhaar number in profile addition, which also takes the guardian's face when the child needs it.
 */
class ChildProfileAction(private val activity: AddChildProfileActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> {
                activity.startActivity(
                    Intent(activity, ProfileAdditionActivity::class.java).putExtra("isProfileAddition", true)
                )
                activity.finish()
            }
        }
    }
}
