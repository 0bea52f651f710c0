/*
 * Pairs a bundle with its items and parcels them as a single flat stream. The bundle's own fields
 * come first, then an item count, then each item written inline.
 */
package com.dorbelia.database.entity

import android.os.Parcel
import android.os.Parcelable

data class BundleProducts(val bundleEntity: BundleEntity, val item:ArrayList<Item>):Parcelable
{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The bundle is written with no length or marker, so reading works only because
        // BundleEntity's CREATOR consumes exactly the fields written here.
        bundleEntity.writeToParcel(parcel, flags)
        // item count first, then each item written inline
        parcel.writeInt(item.size)
        for (entry in item) {
            entry.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleProducts> {
        override fun createFromParcel(parcel: Parcel): BundleProducts {
            val bundleEntity = BundleEntity.CREATOR.createFromParcel(parcel)
            // The count written before the items sets both the list capacity and the number of
            // reads, so a bundle with zero items yields an empty list.
            val size = parcel.readInt()
            val item = ArrayList<Item>(size)
            for (index in 0 until size) {
                item.add(Item.CREATOR.createFromParcel(parcel))
            }
            return BundleProducts(bundleEntity, item)
        }

        override fun newArray(size: Int): Array<BundleProducts?> {
            return arrayOfNulls(size)
        }
    }
}
