/*
 * Holds how much of one product has been availed, as a Room entity whose Moshi names match its
 * columns, and carries it across Android components as a Parcelable. The Parcel constructor reads
 * a string and then a long, matching the order in writeToParcel. CREATOR builds instances through
 * that constructor.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

@Entity
data class DailyAvailedProduct(
    @ColumnInfo(name = "product_id")
    @Json(name = "product_id")
    val productId: String,
    @ColumnInfo(name = "availed_quantity")
    @Json(name = "availed_quantity")
    val availedQuantity: Long
) : BaseEntity(), Parcelable {

    /**
     * A null product id in the parcel fails the !! check and throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the id before the quantity, and the Parcel constructor depends on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeLong(availedQuantity)
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is DailyAvailedProduct) return false
        if(productId != other.productId) return false
        if(availedQuantity != other.availedQuantity) return false
        return true
    }

    /**
     * Combines both fields with the factor 31, so records that equals treats as equal get the same
     * hash.
     */
    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + availedQuantity.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<DailyAvailedProduct> {
        override fun createFromParcel(parcel: Parcel): DailyAvailedProduct {
            return DailyAvailedProduct(parcel)
        }

        override fun newArray(size: Int): Array<DailyAvailedProduct?> {
            return arrayOfNulls(size)
        }
    }
}
