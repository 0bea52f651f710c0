/*
 * Holds one category linked to a basket promotion, and flattens it to a Parcel as three strings in
 * constructor order.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class BasketCategory(
    @Json(name = "basket_promo_id") val basketPromoId: String,
    @Json(name = "category_id") val categoryId: String,
    @Json(name = "name") val name: String
) : BaseEntity(), Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        out.writeString(basketPromoId)
        out.writeString(categoryId)
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketCategory> {
        override fun createFromParcel(parcel: Parcel): BasketCategory {
            // Reads the strings back in the order writeToParcel wrote them; a null string in the
            // parcel throws through !!.
            return BasketCategory(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BasketCategory?> {
            return arrayOfNulls(size)
        }
    }
}
