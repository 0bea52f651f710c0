/*
 * Parcelable holder of sign-up data: owner and store details, location, zone, partner channels,
 * image paths, promo code and guest id. The Parcel constructor and writeToParcel must read and
 * write the fields in exactly the same order and with the same types, and CREATOR connects the two
 * for Android.
 */
package com.dorbelia.model.signup

import android.os.Parcel
import android.os.Parcelable
import com.dorbelia.model.PartnerChannelModel
import kotlinx.parcelize.parcelableCreator

data class SignUpUser(
    val fullName:String = "",
    val storeName:String = "",
    val storeType:String = "",
    val phoneNumber:String = "",
    val lat:Double = 0.0,
    val lng:Double = 0.0,
    val address: String = "",
    val city:String = "",
    val zoneId: String = "",
    val partnerChannels: List<PartnerChannelModel> = listOf(),
    val storeImagePath: String = "",
    val cnicFrontPath: String = "",
    val cnicBackPath: String = "",
    val promoCode: String = "",
    val guestId: String = ""
): Parcelable{
    /**
     * Each readString is forced non-null with !!, which holds because writeToParcel writes only
     * non-null strings; a parcel carrying a null string in one of these places would throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Channels are stored as a count followed by each entry
        parcel.readInt().let { size ->
            ArrayList<PartnerChannelModel>(size).apply {
                // Entries are written through their own writeToParcel with no class name, so each
                // is read back directly through PartnerChannelModel's creator; a size of 0 yields
                // an empty list.
                repeat(size) { add(parcelableCreator<PartnerChannelModel>().createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullName)
        parcel.writeString(storeName)
        parcel.writeString(storeType)
        parcel.writeString(phoneNumber)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(zoneId)
        // The count must come before the entries so that the reader knows how many to read.
        parcel.writeInt(partnerChannels.size)
        for (model in partnerChannels) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(storeImagePath)
        parcel.writeString(cnicFrontPath)
        parcel.writeString(cnicBackPath)
        parcel.writeString(promoCode)
        parcel.writeString(guestId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<SignUpUser> {
        override fun createFromParcel(parcel: Parcel): SignUpUser {
            return SignUpUser(parcel)
        }

        override fun newArray(size: Int): Array<SignUpUser?> {
            return arrayOfNulls(size)
        }
    }

}
