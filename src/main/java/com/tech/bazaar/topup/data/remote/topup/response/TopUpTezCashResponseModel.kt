/*
 * Top-up result carrying a user, a top-up number, a PIN code, a requested amount, a request date
 * and a zone. It can be read from JSON and passed through an Android Parcel.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TopUpTezCashResponseModel(
    @Json(name = "userId")
    val userId: String,
    @Json(name = "topupNumber")
    val topupNumber: String,
    @Json(name = "pinCode")
    val pinCode: String,
    @Json(name = "requestedAmount")
    val requestedAmount: Double,
    @Json(name = "requestDate")
    val requestDate: String,
    @Json(name = "zoneId")
    val zoneId: String
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Six values are written in a fixed order that createFromParcel reads back one for one; the
     * amount is the only double.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(topupNumber)
        out.writeString(pinCode)
        out.writeDouble(requestedAmount)
        out.writeString(requestDate)
        out.writeString(zoneId)
    }

    class TopUpTezCashResponseModelCreator : Parcelable.Creator<TopUpTezCashResponseModel> {
        override fun createFromParcel(parcel: Parcel): TopUpTezCashResponseModel {
            // Every string read is non-null asserted, which holds because writeToParcel only
            // writes non-null properties.
            return TopUpTezCashResponseModel(
                userId = parcel.readString()!!,
                topupNumber = parcel.readString()!!,
                pinCode = parcel.readString()!!,
                requestedAmount = parcel.readDouble(),
                requestDate = parcel.readString()!!,
                zoneId = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopUpTezCashResponseModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * The static CREATOR field is where Android's Parcel looks up the creator for this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpTezCashResponseModel> = TopUpTezCashResponseModelCreator()
    }
}
