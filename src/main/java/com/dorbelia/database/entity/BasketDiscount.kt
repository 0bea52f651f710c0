/*
 * Describes a basket promotion by id, code, type and variant, and parcels those four strings in
 * declaration order. BasketCategoryDiscounts embeds this parcel form inline, before its category
 * list.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class BasketDiscount(
    @Json(name = "promo_id") val promoId: String,
    @Json(name = "promo_code") val promoCode: String,
    @Json(name = "type") val type: String,
    @Json(name = "variant_id") val variantId: String
) : BaseEntity(), Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(promoId)
        out.writeString(promoCode)
        out.writeString(type)
        out.writeString(variantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketDiscount> {
        override fun createFromParcel(parcel: Parcel): BasketDiscount {
            // Reads the four strings in the order they were written. BasketCategoryDiscounts calls
            // this directly, so a change in field count shifts everything read after it.
            return BasketDiscount(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BasketDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
