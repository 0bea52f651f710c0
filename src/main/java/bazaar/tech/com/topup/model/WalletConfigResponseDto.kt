/*
 * Holds the wallet configuration reply and lets both the reply and each entry travel in an Android
 * Parcel. The reply is a list of WalletConfigResponse entries under "body" plus the fields
 * inherited from FintechBaseResponseModel. Each class writes its fields in a fixed order and its
 * CREATOR reads them back in that same order, so the two sides must change together. The outer
 * parcel holds only body, framed by a null flag and a count. It passes each element to the entry's
 * own writeToParcel and CREATOR.
 */
package bazaar.tech.com.topup.model

import android.os.Parcel
import android.os.Parcelable

import com.dorbelia.model.fintech.FintechBaseResponseModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class WalletConfigResponseDto(
    @Json(name = "body") val body: List<WalletConfigResponse>?,
) : FintechBaseResponseModel(), Parcelable {
    @JsonClass(generateAdapter = true)
    data class WalletConfigResponse(
        @Json(name = "id") val id: String,
        @Json(name = "walletId") val walletId: String,
        @Json(name = "name") val name: String,
        @Json(name = "supportedTopup") val supportedTopup: String?,
        @Json(name = "fee") val fee: Double,
        @Json(name = "feeType") val feeType: String,
        @Json(name = "minValue") val minValue: Double,
        @Json(name = "maxValue") val maxValue: Double,
    ): Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This field order is the parcel format: createFromParcel reads id, walletId, name,
         * supportedTopup, fee, feeType, minValue and maxValue in exactly this sequence.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            writeString(walletId)
            writeString(name)
            writeString(supportedTopup)
            writeDouble(fee)
            writeString(feeType)
            writeDouble(minValue)
            writeDouble(maxValue)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WalletConfigResponse> = WalletConfigResponseCreator()
        }

        class WalletConfigResponseCreator: Parcelable.Creator<WalletConfigResponse> {
            /**
             * Each !! throws a NullPointerException if a required string reads back as null;
             * supportedTopup is the only string allowed to be null.
             */
            override fun createFromParcel(parcel: Parcel): WalletConfigResponse = WalletConfigResponse(
                id = parcel.readString()!!,
                walletId = parcel.readString()!!,
                name = parcel.readString()!!,
                supportedTopup = parcel.readString(),
                fee = parcel.readDouble(),
                feeType = parcel.readString()!!,
                minValue = parcel.readDouble(),
                maxValue = parcel.readDouble()
            )

            override fun newArray(size: Int): Array<WalletConfigResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds an int 1, then the list size, then each entry, or a single int 0 for a null
     * body. For a body of two entries the parcel holds 1, 2, entry one, entry two. The inherited
     * errors, message and statusCode are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        body?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (item in it) {
                item.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletConfigResponseDto> = WalletConfigResponseDtoCreator()
    }

    class WalletConfigResponseDtoCreator: Parcelable.Creator<WalletConfigResponseDto> {
        /**
         * Reads the null flag first. For a non-zero flag it reads the size and builds that many
         * entries through the nested CREATOR, which consumes each entry's fields in turn.
         */
        override fun createFromParcel(parcel: Parcel): WalletConfigResponseDto = WalletConfigResponseDto(
            body = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<WalletConfigResponse>(size).run {
                    repeat(size) { add(WalletConfigResponse.CREATOR.createFromParcel(parcel)) }
                    this
                }
            }
        )

        override fun newArray(size: Int): Array<WalletConfigResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
