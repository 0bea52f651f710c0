/*
 * Holds lending limit figures and an optional credit limit enhancement detail. It reads from JSON
 * with zero or null defaults for absent keys and passes between Android components as a
 * Parcelable.
 */
package com.tech.bazaar.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LendingLimitModel(
    @Json(name = "actualLimit")
    val actualLimit: Double = 0.0,

    @Json(name = "availableLimit")
    val availableLimit: Double = 0.0,

    @Json(name = "consumedLimit")
    val consumedLimit: Double = 0.0,

    @Json(name = "totalDuePaymentAmount")
    val totalDuePaymentAmount: Double = 0.0,

    @Json(name = "creditLimitEnhancementDetail")
    val creditLimitEnhancementDetail: CreditLimitEnhancementDetail? = null
) : Serializable, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. The nullable detail is preceded by an
     * int flag: 0 for null, or 1 followed by the detail's own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(actualLimit)
        dest.writeDouble(availableLimit)
        dest.writeDouble(consumedLimit)
        dest.writeDouble(totalDuePaymentAmount)
        if (creditLimitEnhancementDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            creditLimitEnhancementDetail.writeToParcel(dest, flags)
        }
    }

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * object supplies.
     */
    companion object CREATOR : Parcelable.Creator<LendingLimitModel> {
        override fun createFromParcel(parcel: Parcel): LendingLimitModel {
            // Arguments are positional, so the four doubles are read in declaration order before
            // the flag.
            return LendingLimitModel(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else CreditLimitEnhancementDetail.CREATOR.createFromParcel(
                            parcel)
            )
        }

        override fun newArray(size: Int): Array<LendingLimitModel?> {
            return arrayOfNulls(size)
        }
    }
}
