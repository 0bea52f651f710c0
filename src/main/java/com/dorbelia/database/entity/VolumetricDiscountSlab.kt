/*
 * Pairs one volumetric discount with its quantity slabs and carries both through an Android
 * Parcel. writeToParcel writes the discount, then the slab count, then each slab. The CREATOR
 * reads them back in that same order. minQuantity picks the slab whose quantity string parses
 * smallest.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable

import util.ViewUtils

data class VolumetricDiscountSlab(
    val volumetricDiscount: VolumetricDiscount,
    val volumetricDiscountSlabs: List<VolumetricSlab>,
) : Parcelable {
    // Smallest parsed slab quantity; with no slabs this is the parse of null
    val minQuantity: Double get() =
        ViewUtils.parseDouble(volumetricDiscountSlabs.minByOrNull { ViewUtils.parseDouble(it.quantity) }?.quantity)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        volumetricDiscount.writeToParcel(out, flags)
        // The count goes ahead of the slabs because a Parcel holds no list boundary, and
        // createFromParcel needs it to know how many slabs to read.
        out.writeInt(volumetricDiscountSlabs.size)
        volumetricDiscountSlabs.forEach { v ->
            v.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VolumetricDiscountSlab> {
        /**
         * Reads must mirror writeToParcel exactly: for two slabs the parcel holds the discount,
         * the int 2, then slab, slab.
         */
        override fun createFromParcel(parcel: Parcel): VolumetricDiscountSlab {
            val volumetricDiscount = VolumetricDiscount.CREATOR.createFromParcel(parcel)
            val listSize = parcel.readInt()
            val volumetricDiscountSlabs = mutableListOf<VolumetricSlab>()
            for (i in 0 until listSize) {
                volumetricDiscountSlabs.add(VolumetricSlab.CREATOR.createFromParcel(parcel))
            }
            return VolumetricDiscountSlab(volumetricDiscount, volumetricDiscountSlabs)
        }

        override fun newArray(size: Int): Array<VolumetricDiscountSlab?> {
            return arrayOfNulls(size)
        }
    }

}
