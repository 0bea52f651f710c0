/*
 * Holds one slab's promo id, quantity and discount as strings, with Moshi JSON names, and parcels
 * them as three consecutive strings.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class VolumetricSlab(
    @Json(name = "volumetric_promo_id")
    val volumetricPromoId: String,
    @Json(name = "quantity")
    val quantity: String,
    @Json(name = "discount")
    val discount: String,
): BaseEntity(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order of promo id, quantity, then discount is the order createFromParcel reads, so
     * the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(volumetricPromoId)
        out.writeString(quantity)
        out.writeString(discount)
    }

    companion object CREATOR : Parcelable.Creator<VolumetricSlab> {
        /**
         * Each !! throws if a null string is read, since none of the three fields accepts null.
         */
        override fun createFromParcel(parcel: Parcel): VolumetricSlab {
            return VolumetricSlab(
                volumetricPromoId = parcel.readString()!!,
                quantity = parcel.readString()!!,
                discount = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<VolumetricSlab?> {
            return arrayOfNulls(size)
        }
    }
}
