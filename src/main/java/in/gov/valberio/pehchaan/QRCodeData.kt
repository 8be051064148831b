/*
 * Holds one decoded QR record as nullable text fields plus an optional Bitmap and signature bytes,
 * and lets Android pass it through a Parcel. writeToParcel writes the properties in a fixed order,
 * and the private Parcel constructor reads them back in that same order. The CREATOR in the
 * companion object calls that constructor.
 */
package `in`.gov.valberio.pehchaan

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class QRCodeData(
    val version: String? = null,
    val flag: String? = null,
    var referenceId: String? = null,
    var name: String? = null,
    val dob: String? = null, // Date Of Birth
    val gender: String? = null,
    val careOf: String? = null, // Care of
    val district: String? = null,
    val landmark: String? = null,
    val building: String? = null,
    val locality: String? = null,
    val pincode: String? = null,
    val poName: String? = null,
    val state: String? = null,
    val street: String? = null,
    val subDistrict: String? = null,
    val vtcName: String? = null,
    val expiryDate: String? = null,
    val maskedMobile: String? = null,
    val maskedEmailOrHash: String? = null,
    val photo: String? = null,
    val image: Bitmap? = null,
    val signature: ByteArray? = null,
    val address: String? = null,
    val dataAsOn: String? = null
) : Parcelable {

    /**
     * Values are read by position, so this order must match writeToParcel exactly. Adding or
     * reordering a property means changing both, or values land in the wrong fields. A null
     * written with writeString comes back as null here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(QRCodeData::class.java.classLoader),
        parcel.createByteArray(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The flags argument is passed on only to the Bitmap write, since strings and byte arrays take
     * no flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(version)
        parcel.writeString(flag)
        parcel.writeString(referenceId)
        parcel.writeString(name)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(careOf)
        parcel.writeString(district)
        parcel.writeString(landmark)
        parcel.writeString(building)
        parcel.writeString(locality)
        parcel.writeString(pincode)
        parcel.writeString(poName)
        parcel.writeString(state)
        parcel.writeString(street)
        parcel.writeString(subDistrict)
        parcel.writeString(vtcName)
        parcel.writeString(expiryDate)
        parcel.writeString(maskedMobile)
        parcel.writeString(maskedEmailOrHash)
        parcel.writeString(photo)
        // writeParcelable records the object's class before its data, so readParcelable can
        // rebuild the Bitmap. A null image is written as a null marker and read back as null.
        parcel.writeParcelable(image, flags)
        // A null signature is written without bytes, and createByteArray returns null for it, so
        // null survives the round trip.
        parcel.writeByteArray(signature)
        parcel.writeString(address)
        parcel.writeString(dataAsOn)
    }

    /**
     * Zero means no file descriptors are stored in this parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<QRCodeData> = object : Parcelable.Creator<QRCodeData> {
            override fun createFromParcel(parcel: Parcel): QRCodeData {
                return QRCodeData(parcel)
            }

            override fun newArray(size: Int): Array<QRCodeData?> {
                return arrayOfNulls(size)
            }
        }

    }
}
