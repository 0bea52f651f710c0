/*
 * Carries the credit-limit enhancement flag and two timestamp strings. Missing JSON keys fall back
 * to false and empty strings. A hand-written Parcelable lets Android components pass it along.
 * writeToParcel and createFromParcel must use the same field order: the flag as an int, then
 * updatedAt, then currentDate.
 */
package com.tech.bazaar.onboarding.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreditLimitEnhancementDetail(

    @Json(name = "isLimitEnhanced") val isLimitEnhanced: Boolean = false,
    @Json(name = "updatedAt") val updatedAt: String = "",
    @Json(name = "currentDate") val currentDate: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as 1 for true and 0 for false; the creator treats any nonzero int as
        // true.
        dest.writeInt(if (isLimitEnhanced) 1 else 0)
        dest.writeString(updatedAt)
        dest.writeString(currentDate)
    }

    class CreditLimitEnhancementDetailCreator :
        Parcelable.Creator<CreditLimitEnhancementDetail> {
        override fun createFromParcel(parcel: Parcel): CreditLimitEnhancementDetail {
            // Reads fields in the order writeToParcel wrote them. The !! throws if a string slot
            // holds null.
            return CreditLimitEnhancementDetail(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CreditLimitEnhancementDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditLimitEnhancementDetail> =
            CreditLimitEnhancementDetailCreator()
    }
}
