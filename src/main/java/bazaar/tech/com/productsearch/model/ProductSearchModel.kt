/*
 * Describes one product search result that Moshi builds from JSON and Android passes between
 * components as a Parcelable. Kotlin defaults fill the tax, category, brand, promo and bundle
 * fields when the JSON omits them. writeToParcel and CREATOR.createFromParcel share a positional
 * layout, so both must list the fields in the same order. Nullable Ints travel as a flag followed
 * by the value.
 */
package bazaar.tech.com.productsearch.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSearchModel (
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "imageUrl") val imageUrl: String,
    @Json(name = "description") val description: String,
    @Json(name = "discountedPrice") val discountedPrice: String,
    @Json(name = "actualPrice") val actualPrice: String,
    @Json(name = "retailPrice") val retailPrice: String?,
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
    @Json(name = "perBundleTotalQuantity") var perBundleTotalQuantity: Int? = 1,
    @Json(name = "cartonSize") val cartonSize: Int? = 0
): Parcelable {

    /**
     * A Parcel holds no field names, only values in sequence, so any field added here must be read
     * at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(discountedPrice)
        parcel.writeString(actualPrice)
        // retailPrice may be null; writeString stores the null and readString gives it back, so
        // the matching read has no !!.
        parcel.writeString(retailPrice)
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
        // Nullable ints are written as a presence flag followed by the value
        if (quantityInBundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantityInBundle)
        }
        // Copied to a local because perBundleTotalQuantity is a var, which Kotlin will not
        // smart-cast to Int for writeInt.
        val perBundle = perBundleTotalQuantity
        if (perBundle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perBundle)
        }
        if (cartonSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cartonSize)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSearchModel> {
            override fun createFromParcel(parcel: Parcel): ProductSearchModel {
                // Arguments are evaluated left to right, so each of the last three reads its flag
                // first and reads a value only when the flag is nonzero: flag 0 yields null and
                // uses one int, while flag 1 followed by 12 yields 12.
                return ProductSearchModel(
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
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ProductSearchModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
