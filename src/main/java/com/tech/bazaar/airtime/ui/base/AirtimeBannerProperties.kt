/*
 * Holds the flags and free-coin banner text that decide which airtime banners appear, and flattens
 * them to and from a Parcel so they can travel in fragment arguments; writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.tech.bazaar.airtime.ui.base

import android.os.Parcel
import android.os.Parcelable

data class AirtimeBannerProperties(
    val showPayLaterBanner: Boolean,
    val showFreeCoinBanner: Boolean,
    val freeCoinBannerTitle: String,
    val freeCoinBannerDesc: String,
    val showEasyPaisaLoadBanner: Boolean
) : Parcelable {

    /**
     * Booleans go out as 1 or 0 ints, since the reader turns any nonzero int back into true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showPayLaterBanner) 1 else 0)
        parcel.writeInt(if (showFreeCoinBanner) 1 else 0)
        parcel.writeString(freeCoinBannerTitle)
        parcel.writeString(freeCoinBannerDesc)
        parcel.writeInt(if (showEasyPaisaLoadBanner) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AirtimeBannerProperties> {
        override fun createFromParcel(parcel: Parcel): AirtimeBannerProperties {
            return AirtimeBannerProperties(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AirtimeBannerProperties?> {
            return arrayOfNulls(size)
        }
    }
}
