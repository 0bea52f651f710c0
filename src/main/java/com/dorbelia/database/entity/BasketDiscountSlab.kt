/*
 * Holds one slab of a basket promotion, an amount with its discount, both kept as strings, and
 * parcels its three fields in order.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class BasketDiscountSlab(
    @Json(name = "basket_promo_id") val basketPromoId: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "discount") val discount: String
) : BaseEntity(), Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(basketPromoId)
        out.writeString(amount)
        out.writeString(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketDiscountSlab> {
        override fun createFromParcel(parcel: Parcel): BasketDiscountSlab {
            // The order must match writeToParcel; inside BasketCategoryDiscounts each slab takes
            // exactly three strings after the slab count.
            return BasketDiscountSlab(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasketDiscountSlab?> {
            return arrayOfNulls(size)
        }
    }
}
