/*
 * Carries a transaction id and method number through a Parcel, so it can travel in a Bundle or
 * Intent. Fields are written and read one by one in a fixed order.
 */
package `in`.gov.valberio.pehchaan.network

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable, so this can travel in a Bundle or Intent.
 */
data class Challenge(
    val txnid: String, val method: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(txnid)
        dest.writeInt(method)
    }

    companion object CREATOR : Parcelable.Creator<Challenge> {
        /**
         * Reads in the same order that writeToParcel writes, and turns a null string into an empty
         * one.
         */
        override fun createFromParcel(parcel: Parcel): Challenge =
            Challenge(parcel.readString() ?: "", parcel.readInt())

        override fun newArray(size: Int): Array<Challenge?> = arrayOfNulls(size)
    }
}
