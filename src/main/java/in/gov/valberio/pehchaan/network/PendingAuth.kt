/*
 * Makes a list of Challenge objects parcelable by writing the count and then each challenge in
 * order.
 */
package `in`.gov.valberio.pehchaan.network

import android.os.Parcel
import android.os.Parcelable

data class PendingAuth(val challenges: List<Challenge>) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(challenges.size)
        challenges.forEach { it.writeToParcel(dest, flags) }
    }
    companion object CREATOR : Parcelable.Creator<PendingAuth> {
        override fun createFromParcel(parcel: Parcel): PendingAuth {
            // Reading must mirror writeToParcel: the count comes first, then that many challenges
            // through Challenge's creator; a count of 0 yields an empty list.
            val size = parcel.readInt()
            val list = mutableListOf<Challenge>()
            repeat(size) { list.add(Challenge.CREATOR.createFromParcel(parcel)) }
            return PendingAuth(list)
        }

        override fun newArray(size: Int): Array<PendingAuth?> {
            return arrayOfNulls(size)
        }
    }
}
