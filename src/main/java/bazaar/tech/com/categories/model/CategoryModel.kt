/*
 * Describes a catalog category that is read from JSON by Moshi field names, shown as a
 * CATEGORIES_V2 list item and passed between components as a Parcelable. Children are categories
 * of the same type, so the parcel format nests recursively. writeToParcel and CategoryCreator must
 * read and write the fields in exactly the same order, or every later field is read wrongly.
 */
package bazaar.tech.com.categories.model

import android.os.Parcel
import android.os.Parcelable

import bazaar.tech.com.base.recyclerview.ViewType

import com.squareup.moshi.Json

import java.util.ArrayList

class `CategoriesResponseModel$CategoryModel`(
    @Json(name = "id") val id: String = "",
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "handle") val handle: String? = null,
    @Json(name = "isEnabled") val isEnabled: Boolean = false,
    @Json(name = "categoryType") val categoryType: String = "parent",
    @Json(name = "categoryFlag") val categoryFlag: String? = null,
    @Json(name = "children") val children: ArrayList<`CategoriesResponseModel$CategoryModel`>? = null
) : ViewType(ViewType.Type.CATEGORIES_V2), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`CategoriesResponseModel$CategoryModel`> = CategoryCreator()
    }
    class CategoryCreator : Parcelable.Creator<`CategoriesResponseModel$CategoryModel`> {
        override fun createFromParcel(parcel: Parcel): `CategoriesResponseModel$CategoryModel`
                = `CategoriesResponseModel$CategoryModel`(
            id = parcel.readString()!!,
            title = parcel.readString(),
            description = parcel.readString(),
            imageUrl = parcel.readString(),
            handle = parcel.readString(),
            isEnabled = parcel.readInt() != 0,
            categoryType = parcel.readString()!!,
            categoryFlag = parcel.readString(),
            // A 0 marker stands for a null list, otherwise the size and the items follow
            children = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is given its capacity up front from the written size. A size of 0
                // yields an empty list, not null.
                val list = ArrayList<`CategoriesResponseModel$CategoryModel`>(size)
                repeat(size) {
                    // Each child is read through the same creator, so grandchildren are read in
                    // the same place they were written.
                    list.add(CREATOR.createFromParcel(parcel))
                }
                list
            }
        )

        override fun newArray(size: Int): Array<`CategoriesResponseModel$CategoryModel`?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(imageUrl)
        out.writeString(handle)
        // Stored as 1 or 0 and read back as any non-zero value meaning true.
        out.writeInt(if (isEnabled) 1 else 0)
        out.writeString(categoryType)
        out.writeString(categoryFlag)
        // The local copy lets the null check smart-cast the property.
        val children = children
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children.size)
            for (model in children) {
                model.writeToParcel(out, flags)
            }
        }
    }
}
