/*
 * Banner model decoded from JSON by a generated Moshi adapter and passed between Android
 * components as a Parcel. isSelected has no @Json name, so it maps by its own property name, and
 * imageV2 and isSelected are mutable. writeToParcel and createFromParcel keep one field order: id,
 * position, title, optional banner type, three nullable strings, product ids, then the selected
 * flag.
 */
package bazaar.tech.com.categories.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiBannerModel(
    @Json(name = "id")
    val id: String,

    @Json(name = "position")
    val position: Int,

    @Json(name = "title")
    val title: String,

    @Json(name = "type")
    val bannerType: BannerType? = null,

    @Json(name = "imageUrlV1")
    val imageV1: String? = null,

    @Json(name = "imageUrlV2")
    var imageV2: String? = null,

    @Json(name = "deep_link")
    val deepLink: String? = null,

    @Json(name = "productIds")
    val productIds: ArrayList<String>? = arrayListOf(),

    var isSelected: Boolean = false
) : Parcelable {

    /**
     * No adapter is generated for the enum, so constants map from JSON by their names.
     */
    @JsonClass(generateAdapter = false)
    enum class BannerType {
        PRODUCT, CMS, PROMO, CREDIT, MOBILE_LOAD, BILL_PAYMENT, UNKNOWN
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeInt(position)
        out.writeString(title)
        // A 1 or 0 flag precedes the type name so a null banner type can be restored as null.
        bannerType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        } ?: out.writeInt(0)

        out.writeString(imageV1)
        out.writeString(imageV2)
        out.writeString(deepLink)
        out.writeStringList(productIds)
        // The boolean is stored as an int because it is read back as readInt() != 0.
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MultiBannerModel> {
        override fun createFromParcel(parcel: Parcel): MultiBannerModel {
            return MultiBannerModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else BannerType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MultiBannerModel?> {
            return arrayOfNulls(size)
        }
    }
}
