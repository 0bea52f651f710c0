/*
 * Reads one product entry from a JSON search response through Moshi's generated adapter, and
 * writes the product to and reads it from an Android Parcel by hand. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order with the same markers. A
 * nullable number is written as an int flag: 0 alone for null, or 1 followed by the value. Tiers
 * are prefixed with their count. Moshi skips the @Transient primaryId, but the parcel still
 * carries it.
 */
package bazaar.tech.com.catalog.ui.search.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Product item of a search response, read from JSON and passed around as a [Parcelable].
 */
@JsonClass(generateAdapter = true)
data class ProductSearchModel(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "description") val description: String,
    @Json(name = "discountedPrice") val discountedPrice: Double,
    @Json(name = "actualPrice") val actualPrice: Double,
    @Json(name = "retailPrice") val retailPrice: Double?,
    @Json(name = "tierGroupId") val tierGroupId: String = "",
    @Json(name = "tiers") val pricingTiers: List<TierModel> = emptyList(),
    @Json(name = "variantId") val variantId: String,
    @Json(name = "vendor") val vendor: String,
    @Json(name = "availableStock") val availableStock: Long,
    @Json(name = "uomSale") val uomSale: String?,
    @Json(name = "salesTaxId") val salesTaxId: String = "",
    @Json(name = "purchaseTaxId") val purchaseTaxId: String = "",
    @Json(name = "category") val categoryName: String = "",
    @Json(name = "categoryId") val categoryId: String = "",
    @Json(name = "brandId") val brandId: String = "",
    @Json(name = "promoId") val promoId: String? = "",
    @Json(name = "quantityInBundle") val quantityInBundle: Int? = 1,
    @Json(name = "perBundleTotalQuantity") val perBundleTotalQuantity: Int? = 1,
    @Json(name = "cartonSize") val cartonSize: Int? = 0,
    @Transient val primaryId: String = "",
) : Parcelable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. It is not written to
     * the parcel either, so an instance rebuilt from a parcel has it empty.
     */
    var displayLabel: String = ""

    companion object {
        /**
         * Exposed as a static Java field, which is where the Android framework looks for the
         * creator when rebuilding instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<ProductSearchModel> {
        override fun newArray(size: Int): Array<ProductSearchModel?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): ProductSearchModel {
            // The !! throws if this slot holds a null string. writeToParcel writes a non-null
            // value here for every non-null property, so parcels it produced pass.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val description = parcel.readString()!!
            val discountedPrice = parcel.readDouble()
            val actualPrice = parcel.readDouble()
            // Consumes the flag written at 264: 0 means null with no double following. For
            // example, the ints and doubles 1, 9.5 give a retailPrice of 9.5.
            val retailPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val tierGroupId = parcel.readString()!!
            // The count written at 271. With 2 tiers, TierModel.CREATOR reads two records in a
            // row, and each must consume exactly what TierModel.writeToParcel wrote, or every
            // later field shifts.
            val tiersSize = parcel.readInt()
            val pricingTiers = ArrayList<TierModel>(tiersSize).also { list ->
                repeat(times = tiersSize) { list += TierModel.CREATOR.createFromParcel(parcel) }
            }
            val variantId = parcel.readString()!!
            val vendor = parcel.readString()!!
            val availableStock = parcel.readLong()
            // Nullable, so it is read without !!. readString returns null where writeString was
            // given null.
            val uomSale = parcel.readString()
            val salesTaxId = parcel.readString()!!
            val purchaseTaxId = parcel.readString()!!
            val categoryName = parcel.readString()!!
            val categoryId = parcel.readString()!!
            val brandId = parcel.readString()!!
            val promoId = parcel.readString()
            // Same flag scheme as retailPrice. A quantityInBundle of 6 arrives as ints 1, 6, and
            // null arrives as a single 0.
            val quantityInBundle = if (parcel.readInt() == 0) null else parcel.readInt()
            val perBundleTotalQuantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val cartonSize = if (parcel.readInt() == 0) null else parcel.readInt()
            // Last field written, at 301; reading stops here.
            val primaryId = parcel.readString()!!

            return ProductSearchModel(
                id = id,
                title = title,
                imageUrl = imageUrl,
                description = description,
                discountedPrice = discountedPrice,
                actualPrice = actualPrice,
                retailPrice = retailPrice,
                tierGroupId = tierGroupId,
                pricingTiers = pricingTiers,
                variantId = variantId,
                vendor = vendor,
                availableStock = availableStock,
                uomSale = uomSale,
                salesTaxId = salesTaxId,
                purchaseTaxId = purchaseTaxId,
                categoryName = categoryName,
                categoryId = categoryId,
                brandId = brandId,
                promoId = promoId,
                quantityInBundle = quantityInBundle,
                perBundleTotalQuantity = perBundleTotalQuantity,
                cartonSize = cartonSize,
                primaryId = primaryId
            )
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means inserting its write here and its read in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeDouble(discountedPrice)
        parcel.writeDouble(actualPrice)
        // retailPrice is a val, so after this check it smart-casts to Double for writeDouble.
        if (retailPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(retailPrice)
        }
        parcel.writeString(tierGroupId)
        parcel.writeInt(pricingTiers.size)
        // Each tier writes itself in place, passing the same flags along.
        pricingTiers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(variantId)
        parcel.writeString(vendor)
        parcel.writeLong(availableStock)
        parcel.writeString(uomSale)
        parcel.writeString(salesTaxId)
        parcel.writeString(purchaseTaxId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryId)
        parcel.writeString(brandId)
        parcel.writeString(promoId)
        if (quantityInBundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantityInBundle)
        }
        if (perBundleTotalQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perBundleTotalQuantity)
        }
        if (cartonSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartonSize)
        }
        parcel.writeString(primaryId)
    }
}
