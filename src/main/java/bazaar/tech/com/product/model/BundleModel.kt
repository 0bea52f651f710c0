/*
 * Holds a product bundle: its prices, available stock, contained products and an optional selected
 * quantity. @JsonClass asks Moshi for a JSON adapter, and a hand-written Parcelable pair moves the
 * bundle between Android components. writeToParcel and CREATOR.createFromParcel must read and
 * write the same fields in the same order, so a new property has to go into both at the same
 * position. Only quantity is mutable, and isInStock compares it against availableStock.
 */
package bazaar.tech.com.product.model

import android.os.Parcel
import android.os.Parcelable
import bazaar.tech.com.catalog.ui.search.model.ProductSearchModel
import c50.orZero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tm.ProductSource

@JsonClass(generateAdapter = true)
data class BundleModel(

    @Json(name = "id")
    val id:String,

    @Json(name = "title")
    val title: String,

    @Json(name = "imageUrl")
    val imageUrl: String,

    @Json(name = "discountedPrice")
    val discountedPrice: Double,

    @Json(name = "actualPrice")
    val actualPrice: Double,

    @Json(name = "availableStock")
    val availableStock: Long,

    @Json(name = "products")
    val products: List<ProductSearchModel>,

    var quantity: Int? = null,

    val isProductReviewRequired: Boolean = false,

    val productSource: ProductSource = ProductSource.NORMAL,

    @Transient
    val primaryId: String = ""

): Parcelable {

    companion object CREATOR : Parcelable.Creator<BundleModel> {

        override fun createFromParcel(parcel: Parcel): BundleModel {
            // These values were written from non-null properties, so a null here means the parcel
            // is out of step with writeToParcel.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            val discountedPrice = parcel.readDouble()
            val actualPrice = parcel.readDouble()
            val availableStock = parcel.readLong()
            val products = ArrayList<ProductSearchModel>()
            // The count written before the products decides how many ProductSearchModel entries
            // are read back. A count of 0 yields an empty list.
            repeat(parcel.readInt()) {
                products.add(ProductSearchModel.CREATOR.createFromParcel(parcel))
            }
            // This reads the 0/1 flag first and reads the value only when the flag is set. For
            // example, quantity 3 is stored as 1 then 3 and comes back as 3, while null is stored
            // as 0 and comes back as null.
            val quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            val isProductReviewRequired = parcel.readInt() != 0
            // The enum is restored from the name that writeToParcel stores. valueOf throws
            // IllegalArgumentException if the name matches no constant.
            val productSource = ProductSource.valueOf(parcel.readString()!!)
            val primaryId = parcel.readString()!!

            return BundleModel(
                id,
                title,
                imageUrl,
                discountedPrice,
                actualPrice,
                availableStock,
                products,
                quantity,
                isProductReviewRequired,
                productSource,
                primaryId
            )
        }

        override fun newArray(size: Int): Array<BundleModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The ids keep the order of products and are copied into a new ArrayList, so changing the list
     * does not touch the bundle.
     */
    fun getProductIds(): ArrayList<String> {
        return ArrayList(products.map { it.id })
    }

    /**
     * This looks only at whether discountedPrice is positive and never compares it with
     * actualPrice. For example, 0.0 gives false.
     */
    fun hasDiscount() = discountedPrice > 0.0

    /**
     * A null quantity counts as 0, so with availableStock 0 this gives false; with quantity 3 and
     * availableStock 5 it gives true.
     */
    fun isInStock() = quantity.orZero() < availableStock

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(title)
            writeString(imageUrl)
            writeDouble(discountedPrice)
            writeDouble(actualPrice)
            writeLong(availableStock)
            writeInt(products.size)
            // Each product writes itself into the same parcel right after the count, which is the
            // layout createFromParcel expects.
            products.forEach { it.writeToParcel(out, flags) }
            // A 0/1 flag marks whether a quantity value follows
            val currentQuantity = quantity
            if (currentQuantity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentQuantity)
            }
            writeInt(if (isProductReviewRequired) 1 else 0)
            writeString(productSource.name)
            writeString(primaryId)
        }
    }
}
