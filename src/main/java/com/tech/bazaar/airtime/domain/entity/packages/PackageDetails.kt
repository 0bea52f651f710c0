/*
 * Holds a package's off-net, on-net and SMS counts plus a data text, all nullable, and moves them
 * through an Android Parcel. writeToParcel and PackageDetailsCreator must keep the same field
 * order and presence markers, or every later read shifts onto the wrong value.
 */
package com.tech.bazaar.airtime.domain.entity.packages

import android.os.Parcel
import android.os.Parcelable

data class PackageDetails(
    val offNet: Int?,
    val onNet: Int?,
    val sms: Int?,
    val data: String?
) : Parcelable {

    class PackageDetailsCreator : Parcelable.Creator<PackageDetails> {
        override fun createFromParcel(parcel: Parcel): PackageDetails {
            // Each nullable Int is read as a marker and then, only when the marker is nonzero, its
            // value; e.g. ints 1,30 give offNet 30, while a single 0 gives null and the next int
            // becomes onNet's marker.
            return PackageDetails(
                offNet = if (parcel.readInt() == 0) null else parcel.readInt(),
                onNet = if (parcel.readInt() == 0) null else parcel.readInt(),
                sms = if (parcel.readInt() == 0) null else parcel.readInt(),
                data = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PackageDetails?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes 0 for a null Int, or 1 followed by the value, so the reader can tell null apart from
     * a real zero.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (offNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(offNet)
        }

        if (onNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(onNet)
        }

        if (sms == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sms)
        }

        out.writeString(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageDetails> = PackageDetailsCreator()
    }
}
