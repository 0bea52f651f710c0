/*
 * Banner that moves through Android Parcels as a recycler view item of the BANNER kind.
 * writeToParcel and CREATOR.createFromParcel must read and write fields in the same order: id,
 * title, description, status name, image URL, then the optional product list. Each product is
 * written by ProductSearchModel itself and read back through its CREATOR, so that class's parcel
 * layout is nested inside this one.
 */
package bazaar.tech.com.categories.model

import android.os.Parcel
import android.os.Parcelable
import banner.BannerStatus
import bazaar.tech.com.base.recyclerview.ViewType
import bazaar.tech.com.productsearch.model.ProductSearchModel
import com.squareup.moshi.Json

class BannerResponseModel(@Json(name = "id") val id: String? = null,
                          @Json(name = "title") val title: String? = null,
                          @Json(name = "description") val description: String? = null,
                          @Json(name = "status") val status: BannerStatus = BannerStatus.INACTIVE,
                          @Json(name = "imageUrl") val imageUrl: String? = null,
                          @Json(name = "products") val productList: ArrayList<ProductSearchModel>? = arrayListOf()
) :
    ViewType(viewTypeKind = ViewType.ViewTypeKind.BANNER) {

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        // Status is stored by enum name and restored with valueOf, so renaming a BannerStatus
        // constant breaks banners already in a parcel.
        out.writeString(status.name)
        out.writeString(imageUrl)
        val list = productList
        // A leading 0/1 flag marks whether the list is present
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count is written before the items so the reader knows how many nested products
            // to pull back.
            out.writeInt(list.size)
            for (model in list) {
                model.writeToParcel(out, i)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<BannerResponseModel> {
        override fun createFromParcel(parcel: Parcel): BannerResponseModel {
            val id = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            // Status is never null when written, so the non-null assertion holds for parcels
            // produced by writeToParcel.
            val status = BannerStatus.valueOf(parcel.readString()!!)
            val imageUrl = parcel.readString()
            val list: ArrayList<ProductSearchModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count, and repeat reads exactly that many
                // products so the parcel position ends after the last one.
                list = ArrayList(size)
                repeat(size) {
                    list.add(ProductSearchModel.CREATOR.createFromParcel(parcel))
                }
            }

            return BannerResponseModel(id, title, description, status, imageUrl, list)
        }

        override fun newArray(size: Int): Array<BannerResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
