/*
 * Describes a promotion tied to a single SKU, with id, code, type and variant, and writes all five
 * fields to a Parcel as strings in declaration order.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class VolumetricDiscount(
    @Json(name = "promo_id") val promoId: String,
    @Json(name = "promo_code") val promoCode: String,
    @Json(name = "sku") val sku: String,
    @Json(name = "type") val type: String,
    @Json(name = "variant_id") val variantId: String
) : BaseEntity(), Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(promoId)
        out.writeString(promoCode)
        out.writeString(sku)
        out.writeString(type)
        out.writeString(variantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VolumetricDiscount> {
        override fun createFromParcel(parcel: Parcel): VolumetricDiscount {
            // Reads the five strings back in the written order, so the argument order here must
            // match both writeToParcel and the constructor. A null in any slot throws through !!.
            return VolumetricDiscount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VolumetricDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
