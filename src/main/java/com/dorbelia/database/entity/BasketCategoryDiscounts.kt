/*
 * Bundles a basket discount with its categories and slabs, and parcels them as one record. The
 * discount's own fields come first, then each list as a count followed by that many entries.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable

data class BasketCategoryDiscounts(
    val basketDiscount: BasketDiscount,
    val basketCategories: List<BasketCategory>,
    val basketDiscountSlabs: List<BasketDiscountSlab>
) : Parcelable {

    override fun writeToParcel(out: android.os.Parcel, flags: Int) {
        basketDiscount.writeToParcel(out, flags)
        // This size prefix tells createFromParcel how many categories to read before the slab
        // count starts; for example, two categories write 2 followed by six strings.
        out.writeInt(basketCategories.size)
        for (basketCategory in basketCategories)
            basketCategory.writeToParcel(out, flags)
        out.writeInt(basketDiscountSlabs.size)
        for (basketDiscountSlab in basketDiscountSlabs)
            basketDiscountSlab.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketCategoryDiscounts> {
        override fun createFromParcel(parcel: Parcel): BasketCategoryDiscounts {
            // Reads must mirror writeToParcel exactly: discount, then category count and items,
            // then slab count and items. Any change on one side needs the same change on the
            // other.
            val basketDiscount =
                BasketDiscount.CREATOR.createFromParcel(parcel)
            val count = parcel.readInt()
            val basketCategories = ArrayList<BasketCategory>(count)
            repeat(count) {
                basketCategories.add(BasketCategory.createFromParcel(parcel))
            }
            val slabCount = parcel.readInt()
            val basketDiscountSlabs = ArrayList<BasketDiscountSlab>(slabCount)
            repeat(slabCount) {
                basketDiscountSlabs.add(BasketDiscountSlab.createFromParcel(parcel))
            }
            return BasketCategoryDiscounts(basketDiscount, basketCategories, basketDiscountSlabs)
        }

        override fun newArray(size: Int): Array<BasketCategoryDiscounts?> {
            return arrayOfNulls(size)
        }
    }
}
