package `in`.gov.valberio.pehchaan.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this can travel in a Bundle or Intent.
 */
@Parcelize
data class Challenge(
    val txnid: String, val method: Int
) : Parcelable
