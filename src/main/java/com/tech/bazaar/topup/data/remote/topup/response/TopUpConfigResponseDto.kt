/*
 * Holds the list of top-up configurations from a response body and lets the whole list pass
 * through an Android Parcel. Parcelling writes the list length followed by each entry's fields,
 * and unparcelling reads them back in exactly that order through the nested creators, so each
 * writer and reader pair must change together. Each entry carries an identifier, a wallet, a name,
 * an optional supported-top-up string, a fee with its type, and a minimum and maximum value.
 */
package com.tech.bazaar.topup.data.remote.topup.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.tech.bazaar.topup.data.remote.base.FintechBaseResponseModel

@JsonClass(generateAdapter = true)
data class TopUpConfigResponseDto(
    @Json(name = "body")
    val body: List<TopUpConfigResponse>
) : FintechBaseResponseModel(), Parcelable {

    /**
     * Reads the count first, then rebuilds that many entries through the entry CREATOR; a list of
     * 3 entries is parcelled as 3 followed by three entry records.
     */
    class TopUpConfigResponseDtoCreator : Parcelable.Creator<TopUpConfigResponseDto> {
        override fun createFromParcel(parcel: Parcel): TopUpConfigResponseDto {
            val size = parcel.readInt()
            val body = ArrayList<TopUpConfigResponse>(size).apply {
                repeat(size) { add(TopUpConfigResponse.CREATOR.createFromParcel(parcel)) }
            }
            return TopUpConfigResponseDto(body)
        }

        override fun newArray(size: Int): Array<TopUpConfigResponseDto?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(body.size)
        body.forEach { it.writeToParcel(out, flags) }
    }

    @JsonClass(generateAdapter = true)
    data class TopUpConfigResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "walletId")
        val walletId: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "supportedTopup")
        val supportedTopup: String?,
        @Json(name = "fee")
        val fee: Double,
        @Json(name = "feeType")
        val feeType: String,
        @Json(name = "minValue")
        val minValue: Double,
        @Json(name = "maxValue")
        val maxValue: Double,
    ): Parcelable {
        override fun describeContents(): Int = 0

        /**
         * This field order is the contract with createFromParcel below. A Parcel stores no field
         * tags, so swapping two writes of the same kind would silently misassign values on read.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(walletId)
            out.writeString(name)
            out.writeString(supportedTopup)
            out.writeDouble(fee)
            out.writeString(feeType)
            out.writeDouble(minValue)
            out.writeDouble(maxValue)
        }

        class TopUpConfigResponseCreator : Parcelable.Creator<TopUpConfigResponse> {
            /**
             * Every string except supportedTopup is non-null asserted, so a record holding null in
             * one of those places would throw here; supportedTopup may come back as null.
             */
            override fun createFromParcel(parcel: Parcel): TopUpConfigResponse {
                return TopUpConfigResponse(
                    id = parcel.readString()!!,
                    walletId = parcel.readString()!!,
                    name = parcel.readString()!!,
                    supportedTopup = parcel.readString(),
                    fee = parcel.readDouble(),
                    feeType = parcel.readString()!!,
                    minValue = parcel.readDouble(),
                    maxValue = parcel.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<TopUpConfigResponse?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TopUpConfigResponse> = TopUpConfigResponseCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopUpConfigResponseDto> = TopUpConfigResponseDtoCreator()
    }
}
