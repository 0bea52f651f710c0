/*
 * Response envelope for a bill lookup, made of the base status fields plus an optional body of
 * bill details; it can be read from JSON through Moshi and passed through Android Parcels. Parcel
 * writing stores only body, guarded by a 0/1 presence flag. statusCode, message and errors are not
 * written, so an instance rebuilt by createFromParcel carries the base defaults. Because those
 * fields are not constructor parameters, data-class equality, hashing and copy look only at body.
 */
package com.tech.bazaar.billpayment.data.source.remote.selnoRel.response

import android.os.Parcel
import android.os.Parcelable
import com.tech.bazaar.billpayment.data.source.remote.base.FintechBaseResponseModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelnoRelResponseDto(
    @Json(name = "body")
    val body: SelnoRelResponse?,
):FintechBaseResponseModel(),Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag must come before the body so that createFromParcel can tell a null body from a
        // present one before it reads any body fields.
        if(body == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            body.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<SelnoRelResponseDto> {
        override fun createFromParcel(parcel: Parcel): SelnoRelResponseDto {
            return SelnoRelResponseDto(if(parcel.readInt() == 0) null else SelnoRelResponse.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SelnoRelResponseDto?> {
            return arrayOfNulls(size)
        }
    }


    @JsonClass(generateAdapter = true)
    data class SelnoRelResponse(
        @Json(name = "billerId")
        val billerId: String,
        @Json(name = "consumerNumber")
        val consumerNumber: String,
        @Json(name = "consumerName")
        val consumerName: String,
        @Json(name = "status")
        val status: String,
        @Json(name = "billingMonth")
        val billingMonth: String,
        @Json(name = "dueDate")
        val dueDate: String,
        @Json(name = "amountWithinDueDate")
        val amountWithinDueDate: Double,
        @Json(name = "amountAfterDueDate")
        val amountAfterDueDate: Double,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here must match the read order in createFromParcel below; adding or
         * reordering a field needs the same change in both places.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(billerId)
            out.writeString(consumerNumber)
            out.writeString(consumerName)
            out.writeString(status)
            out.writeString(billingMonth)
            out.writeString(dueDate)
            out.writeDouble(amountWithinDueDate)
            out.writeDouble(amountAfterDueDate)
        }

        companion object CREATOR : Parcelable.Creator<SelnoRelResponse> {
            override fun createFromParcel(parcel: Parcel): SelnoRelResponse {
                // Each !! throws NullPointerException if a string slot held null. writeToParcel
                // writes only non-null strings, so parcels it produced pass this check.
                return SelnoRelResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<SelnoRelResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
