/*
 * Holds the reply to a cash top-up request. The body goes into details, while the statusCode,
 * message and errors fields are set on the base type. The details implement Parcelable by hand so
 * they can be passed between Android components. writeToParcel and createFromParcel must handle
 * the four fields in the same order: string, string, double, string.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
class TopUpCashResponseModel(
   @Json(name = "body")
   val details: CashTopUpDetails
) : FintechBaseResponseModel() {

   @JsonClass(generateAdapter = true)
   data class CashTopUpDetails(
      @Json(name = "topupNumber")
      val topupNumber: String,
      @Json(name = "pinCode")
      val pinCode: String,
      @Json(name = "requestedAmount")
      val requestedAmount: Double,
      @Json(name = "requestDate")
      val requestDate: String
   ) : Parcelable {
      override fun describeContents(): Int =
         0

      override fun writeToParcel(
         parcel: Parcel,
         flags: Int
      ) {
         parcel.writeString(
            topupNumber
         )
         parcel.writeString(
            pinCode
         )
         parcel.writeDouble(
            requestedAmount
         )
         parcel.writeString(
            requestDate
         )
      }

      companion object CREATOR : Parcelable.Creator<CashTopUpDetails> {
         /**
          * Throws a NullPointerException if a string read back is null, which writeToParcel does
          * not produce for these non-null fields.
          */
         override fun createFromParcel(
            parcel: Parcel
         ): CashTopUpDetails =
            CashTopUpDetails(
               parcel.readString()!!,
               parcel.readString()!!,
               parcel.readDouble(),
               parcel.readString()!!
            )

         override fun newArray(
            size: Int
         ): Array<CashTopUpDetails?> =
            arrayOfNulls(
               size
            )
      }
   }
}
