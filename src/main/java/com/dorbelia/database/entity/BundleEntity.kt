/*
 * Room row for a product bundle that is also passed between Android components as a Parcelable.
 * writeToParcel and CREATOR form a hand-written pair that must list the fields in exactly the same
 * order and with matching types. BundleProducts relies on this pair to nest a bundle inside its
 * own parcel.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import app.types.WidgetType
import java.util.Date

@Entity
data class BundleEntity(
    @ColumnInfo(name = "bundle_id") val bundleId: String,
    val title: String,
    @ColumnInfo(name = "image_url") val imageUrl: String,
    @ColumnInfo(name = "discounted_price") val discountedPrice: String,
    @ColumnInfo(name = "actual_price") val actualPrice: String,
    @ColumnInfo(name = "available_stock") val availableStock: Long,
    val quantity: Int,
    @ColumnInfo(name = "product_source") val productSource: WidgetType,
    @PrimaryKey val id: String,
    @ColumnInfo(name = "created_at") val createdAt: Date,
    @ColumnInfo(name = "updated_at") val updatedAt: Date,
) : Parcelable {

  /**
   * Writes the fields in constructor order, and createFromParcel reads them back positionally, so
   * adding or reordering a field means changing both methods together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(bundleId)
      parcel.writeString(title)
      parcel.writeString(imageUrl)
      parcel.writeString(discountedPrice)
      parcel.writeString(actualPrice)
      parcel.writeLong(availableStock)
      parcel.writeInt(quantity)
      // The enum goes out as its constant name and comes back through valueOf, so renaming a
      // WidgetType constant breaks parcels written with the old name.
      parcel.writeString(productSource.name)
      parcel.writeString(id)
      // Date has no Parcel primitive, so it is written as a Serializable and cast back to Date on
      // read.
      parcel.writeSerializable(createdAt)
      parcel.writeSerializable(updatedAt)
  }

  override fun describeContents(): Int {
      return 0
  }

  companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<BundleEntity> = object : Parcelable.Creator<BundleEntity> {
          // Each string is forced non-null with !!, so a null in the parcel throws instead of
          // building a partial bundle.
          override fun createFromParcel(parcel: Parcel): BundleEntity {
              return BundleEntity(
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readString()!!,
                  parcel.readLong(),
                  parcel.readInt(),
                  WidgetType.valueOf(parcel.readString()!!),
                  parcel.readString()!!,
                  parcel.readSerializable() as Date,
                  parcel.readSerializable() as Date
              )
          }

          override fun newArray(size: Int): Array<BundleEntity?> {
              return arrayOfNulls(size)
          }
      }
  }
}
