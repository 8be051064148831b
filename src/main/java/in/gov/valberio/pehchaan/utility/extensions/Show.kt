@file:JvmName("ShowKt")

package `in`.gov.valberio.pehchaan.utility.extensions

import android.view.View

/**
 * Hides the view with GONE, so it gives up its layout space.
 */
fun View.hideView() {
    visibility = View.GONE
}
