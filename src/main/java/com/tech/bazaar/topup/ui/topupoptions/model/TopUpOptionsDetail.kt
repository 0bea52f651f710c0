/*
 * Describes one top-up option read from JSON, with input limits, flags and a fee, and formats that
 * fee for display. Its Parcel form writes the fields in a fixed order that DetailCreator reads
 * back in the same order, with booleans as 1/0 ints and enums as their names.
 */
package com.tech.bazaar.topup.ui.topupoptions.model

import android.os.Parcel
import android.os.Parcelable
import com.tech.bazaar.topup.ui.topupoptions.enums.FeeType
import com.tech.bazaar.topup.ui.topupoptions.enums.OptionDetailType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * minInput and maxInput have no default, so the Moshi-generated adapter fails when either key is
 * missing; the other keys fall back to the defaults shown.
 */
@JsonClass(generateAdapter = true)
data class TopUpOptionsDetail(
        @Json(name = "optionDetail") val optionDetail: OptionDetailType,
        @Json(name = "isFree") val isFree: Boolean = false,
        @Json(name = "isEnabled") val isEnabled: Boolean = true,
        @Json(name = "isComingSoon") val isComingSoon: Boolean = false,
        @Json(name = "isLimitedTime") val isLimitedTime: Boolean = false,
        @Json(name = "minInput") val minInput: Double,
        @Json(name = "maxInput") val maxInput: Double,
        @Json(name = "fee") val fee: Double = 0.0,
        @Json(name = "feeType") val feeType: FeeType = FeeType.UNKNOWN

) : Parcelable {

    fun describeFee(): String {
        // FLAT with fee 10.0 gives "Rs 10.0 fees", PERCENTAGE with 2.5 gives "2.5% fees", and any
        // other type, such as UNKNOWN, gives an empty string.
        return when (feeType) {
            FeeType.FLAT -> "Rs $fee fees"
            FeeType.PERCENTAGE -> "$fee% fees"
            else -> ""
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any change to this order must be made in createFromParcel as well, because the fields
        // are read back by position.
        parcel.writeString(optionDetail.name)
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeInt(if (isEnabled) 1 else 0)
        parcel.writeInt(if (isComingSoon) 1 else 0)
        parcel.writeInt(if (isLimitedTime) 1 else 0)
        parcel.writeDouble(minInput)
        parcel.writeDouble(maxInput)
        parcel.writeDouble(fee)
        parcel.writeString(feeType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DetailCreator : Parcelable.Creator<TopUpOptionsDetail> {
        override fun createFromParcel(parcel: Parcel): TopUpOptionsDetail {
            // valueOf throws if a stored name matches no enum constant, and the !! throws if the
            // string read back is null.
            return TopUpOptionsDetail(
                    optionDetail = OptionDetailType.valueOf(parcel.readString()!!),
                    isFree = parcel.readInt() != 0,
                    isEnabled = parcel.readInt() != 0,
                    isComingSoon = parcel.readInt() != 0,
                    isLimitedTime = parcel.readInt() != 0,
                    minInput = parcel.readDouble(),
                    maxInput = parcel.readDouble(),
                    fee = parcel.readDouble(),
                    feeType = FeeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TopUpOptionsDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DetailCreator()
    }

}
