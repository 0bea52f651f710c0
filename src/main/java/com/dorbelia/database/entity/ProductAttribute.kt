/*
 * Holds a product's name and per-order SKU cap as a Room row, a Moshi JSON object and a
 * hand-parcelled value whose three fields are written and read in the same order.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

@Entity
data class ProductAttribute(
    @ColumnInfo(name = "product_id") @Json(name = "product_id") val productId: String,
    @ColumnInfo(name = "product_name") @Json(name = "product_name") val productName: String,
    @ColumnInfo(name = "order_sku_cap") @Json(name = "order_sku_cap") val orderSkuCap: Int,
) : Parcelable, BaseEntity() {
    /**
     * Mirrors writeToParcel with two strings then an int; the !! throws if either string was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(productId)
            writeString(productName)
            writeInt(orderSkuCap)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion as the class's CREATOR to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductAttribute> {
        override fun createFromParcel(parcel: Parcel): ProductAttribute {
            return ProductAttribute(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
