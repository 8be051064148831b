/*
 * Models the Aadhaar card control buttons. Each ControlType pairs a string resource with a
 * drawable, and MaskState and LockedState are sealed families of fixed objects. defaultControls
 * builds the starting list, and updateControls swaps in a new state for each family while keeping
 * the list's order.
 */
package `in`.gov.valberio.pehchaan.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import `in`.gov.valberio.pehchaan.R

// Aadhaar-Card Control Buttons Structure
data class AadharControls(val text: String, val type: ControlType) {
    companion object {

        // Default Initializers for Controls
        fun defaultControls(): List<`in`.gov.valberio.pehchaan.model.AadharControls.ControlType> = listOf(ControlType.MaskState.UnMasked, ControlType.LockedState.UnLocked)

        // Partially updates Controls
        fun updateControls(
            list: List<`in`.gov.valberio.pehchaan.model.AadharControls.ControlType>,
            locked: ControlType.LockedState? = null,
            mask: ControlType.MaskState? = null
        ): List<`in`.gov.valberio.pehchaan.model.AadharControls.ControlType> {
            // map keeps the list's length and order, and a null argument keeps the current entry;
            // for example, updateControls(defaultControls(), locked = Processing) gives [UnMasked,
            // Processing].
            return list.map { cntls ->
                when (cntls) {
                    is ControlType.MaskState -> mask ?: cntls
                    is ControlType.LockedState -> locked ?: cntls

                    else -> cntls
                }
            }
        }
    }

    // Types of Controls Buttons
    sealed class ControlType(@StringRes val text: Int, @DrawableRes val drawable: Int) {

        // Masked Controls Data Structure
        sealed class MaskState(@StringRes text: Int, @DrawableRes drawable: Int) :
            ControlType(text, drawable) {
            /**
             * Each state carries the resources of the opposite action: Masked uses the unmask
             * string and icon, and UnMasked uses the mask ones.
             */
            data object Masked : MaskState(R.string.unmask, R.drawable.unmask)
            data object UnMasked : MaskState(R.string.mask, R.drawable.mask_d)
        }


        // Locked Controls Button Data Structure
        sealed class LockedState(@StringRes text: Int, @DrawableRes drawable: Int) :
            ControlType(text, drawable) {
            /**
             * Processing has its own label and drawable, separate from both Locked and UnLocked.
             */
            data object Processing : LockedState(R.string.processing, R.drawable.lock_process)
            data object Locked : LockedState(R.string.unlock_biometrics, R.drawable.un_lock_bio)
            data object UnLocked : LockedState(R.string.lock_biometrics, R.drawable.bio_lock)
        }


    }
}
