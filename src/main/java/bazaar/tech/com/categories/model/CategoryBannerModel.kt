/*
 * Category banner model that Moshi reads from JSON through a generated adapter and Android carries
 * in Parcels. The parcel layout is six values in constructor order, with title, category,
 * categoryId and brand required and the image URL and product ids optional.
 */
package bazaar.tech.com.categories.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryBannerModel(
    @Json(name = "title")
    val title: String,

    @Json(name = "category")
    val category: String,

    @Json(name = "categoryId")
    val categoryId: String,

    @Json(name = "brand")
    val brand: String,

    @Json(name = "imageUrlV1")
    val imageV1: String? = null,

    @Json(name = "productIds")
    val productIds: ArrayList<String>? = arrayListOf()
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(category)
        out.writeString(categoryId)
        out.writeString(brand)
        out.writeString(imageV1)
        // A null list is written as a null marker, and createStringArrayList then returns null
        // rather than an empty list.
        out.writeStringList(productIds)
    }

    companion object CREATOR : Parcelable.Creator<CategoryBannerModel> {
        override fun createFromParcel(parcel: Parcel): CategoryBannerModel {
            // The four non-null string fields are asserted with !!, so a parcel holding null in
            // any of them throws here.
            return CategoryBannerModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<CategoryBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
