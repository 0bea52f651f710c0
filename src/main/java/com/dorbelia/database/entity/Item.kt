/*
 * Holds one product variant entry with its prices, stock, quantity, flags and pricing tiers. Each
 * field maps to a Room column and a Moshi JSON key, and the class is carried between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel form a hand-written binary
 * format in which each field is read back at the same position it was written, so the two must
 * stay in lockstep. Nullable strings pass straight through, the optional carton size is framed by
 * a presence flag, and pricing tiers go as a count followed by each tier's own parcel form.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.os.Parcel
import android.os.Parcelable
import app.types.WidgetType
import com.dorbelia.model.Tier
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import java.util.ArrayList
import java.util.Date

@Entity
data class Item(
    @ColumnInfo(name = "product_id") @Json(name = "product_id") val productId: String,
    @ColumnInfo(name = "variant_id") @Json(name = "variant_id") val variantId: String,
    @Json(name = "title") val title: String,
    @ColumnInfo(name = "image_url") @Json(name = "image_url") val imageUrl: String,
    @Json(name = "description") val description: String,
    @ColumnInfo(name = "actual_price") @Json(name = "actual_price") val actualPrice: String,
    @ColumnInfo(name = "discounted_price") @Json(name = "discounted_price") val discountedPrice: String,
    @ColumnInfo(name = "retail_price") @Json(name = "retail_price") val retailPrice: String?,
    @Json(name = "vendor") val vendor: String,
    @ColumnInfo(name = "brand_id") @Json(name = "brand_id") val brandId: String,
    @ColumnInfo(name = "available_stock") @Json(name = "available_stock") val availableStock: Long,
    @ColumnInfo(name = "uom_sale") @Json(name = "uom_sale") val uomSale: String,
    @ColumnInfo(name = "sales_tax_id") @Json(name = "sales_tax_id") val salesTaxId: String,
    @ColumnInfo(name = "purchase_tax_id") @Json(name = "purchase_tax_id") val purchaseTaxId: String,
    @ColumnInfo(name = "category_id") @Json(name = "category_id") val categoryId: String,
    @ColumnInfo(name = "category_name") @Json(name = "category_name") val categoryName: String,
    @Json(name = "quantity") val quantity: Int,
    @ColumnInfo(name = "booked_at") @Json(name = "booked_at") val bookedAt: String,
    @ColumnInfo(name = "prev_quantity") @Json(name = "prev_quantity") val prevQuantity: Int,
    @ColumnInfo(name = "is_personalized_product") @Json(name = "is_personalized_product") val isPersonalizedProduct: Boolean,
    @ColumnInfo(name = "is_product_review_required") @Json(name = "is_product_review_required") val isProductReviewRequired: Boolean,
    @ColumnInfo(name = "can_proceed_order") @Json(name = "can_proceed_order") val canProceedToOrder: Boolean,
    @Json(name = "position") val position: Int,
    @ColumnInfo(name = "item_source") @Json(name = "item_source") val productSource: WidgetType,
    @ColumnInfo(name = "promo_id") @Json(name = "promo_id") val promoId: String?,
    @ColumnInfo(name = "bundle_product_id") val bundleProductId: String?,
    @ColumnInfo(name = "carton_size") val cartonSize: Int?,
    @PrimaryKey val id: String,
    @ColumnInfo(name = "created_at") @Json(name = "created_at") val createdAt: Date,
    @ColumnInfo(name = "updated_at") @Json(name = "updated_at") val updatedAt: Date,
    @Json(name = "tierGroupId") val tierGroupId: String,
    @Json(name = "pricingTiers") val pricingTiers: List<Tier>
) :
    Parcelable {

    // Reads fields in exactly the order writeToParcel wrote them; a read out of place would
    // misinterpret every later field. Each !! throws if a required string came back null, while
    // retailPrice, promoId and bundleProductId accept null. Any nonzero int decodes to true for
    // the three booleans.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        WidgetType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readString()!!,
        listOfTiers(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    // Defines the layout the Parcel constructor depends on, so a field added or moved here has to
    // be added or moved there at the same position.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(variantId)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(description)
        dest.writeString(actualPrice)
        dest.writeString(discountedPrice)
        dest.writeString(retailPrice)
        dest.writeString(vendor)
        dest.writeString(brandId)
        dest.writeLong(availableStock)
        dest.writeString(uomSale)
        dest.writeString(salesTaxId)
        dest.writeString(purchaseTaxId)
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        dest.writeInt(quantity)
        dest.writeString(bookedAt)
        dest.writeInt(prevQuantity)
        dest.writeInt(if (isPersonalizedProduct) 1 else 0)
        dest.writeInt(if (isProductReviewRequired) 1 else 0)
        dest.writeInt(if (canProceedToOrder) 1 else 0)
        dest.writeInt(position)
        // The enum travels as its constant name and is rebuilt with valueOf, which throws if no
        // constant has that name.
        dest.writeString(productSource.name)
        dest.writeString(promoId)
        dest.writeString(bundleProductId)
        // A presence flag precedes the carton size; null is written as a single 0
        if (cartonSize == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, cartonSize 12 is written as 1 then 12; the reader sees flag 1 and takes
            // the next int as the size.
            dest.writeInt(cartonSize)
        }
        dest.writeString(id)
        dest.writeSerializable(createdAt)
        dest.writeSerializable(updatedAt)
        dest.writeString(tierGroupId)
        // The count goes first so listOfTiers knows how many tier records follow; each tier then
        // writes itself with the same flags.
        val size: Int = pricingTiers.size
        dest.writeInt(size)
        pricingTiers.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    // Named CREATOR so Android's Parcelable machinery finds it as the static CREATOR field when
    // unparcelling an Item.
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count written by writeToParcel, then decodes that many tiers back to back with
         * the kotlinx.parcelize creator for Tier. For example, a count of 3 consumes three tier
         * records and a count of 0 yields an empty list. A negative count makes the ArrayList
         * constructor throw.
         */
        private fun listOfTiers(parcel: Parcel): List<Tier> {
            val size = parcel.readInt()
            return ArrayList<Tier>(size).apply {
                for (i in 0 until size) {
                    val tier = parcelableCreator<Tier>().createFromParcel(parcel)
                    add(tier)
                }
            }
        }
    }
}
