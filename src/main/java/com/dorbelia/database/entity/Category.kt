/*
 * Describes a category row for Room, using Moshi field names that match the snake_case column
 * names, and lets it pass between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must keep the same order of eight values, with the enum sent as its name. CREATOR
 * rebuilds instances through that constructor. equals and hashCode both cover all eight fields, so
 * equal categories hash alike.
 */
package com.dorbelia.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import app.types.FamilyRole

@Entity
data class Category(
    @ColumnInfo(name = "category_id") @Json(name = "category_id") val categoryId : String,
    @Json(name = "title") val title : String,
    @Json(name = "description") val description : String,
    @ColumnInfo(name = "image_url") @Json(name = "image_url") val imageUrl : String,
    @Json(name = "handle") val handle : String,
    @ColumnInfo(name = "category_flag") @Json(name = "category_flag") val categoryFlag : String,
    @ColumnInfo(name = "category_type") @Json(name = "category_type") val categoryType : FamilyRole,
    @ColumnInfo(name = "parent_id") @Json(name = "parent_id") val parentId : String
) : BaseEntity(), Parcelable{
    /**
     * Reads the fields back in writeToParcel's order. A null string fails the !! check, and a name
     * that is not a FamilyRole constant makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        FamilyRole.valueOf(parcel.readString()!!),
        parcel.readString()!!) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(handle)
        parcel.writeString(categoryFlag)
        // The enum is written as its constant name, which the Parcel constructor turns back into a
        // value with FamilyRole.valueOf.
        parcel.writeString(categoryType.name)
        parcel.writeString(parentId)
    }

    /**
     * Returns zero because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares the same eight fields that hashCode combines, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is Category) return false

        if(other.categoryId != categoryId) return false
        if(other.title != title) return false
        if(other.description != description) return false
        if(other.imageUrl != imageUrl) return false
        if(other.handle != handle) return false
        if(other.categoryFlag != categoryFlag) return false
        if(other.categoryType != categoryType) return false
        if(other.parentId != parentId) return false

        return true
    }

    /**
     * Folds in each field with the factor 31, so the order of fields changes the result. Int
     * overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + handle.hashCode()
        result = 31 * result + categoryFlag.hashCode()
        result = 31 * result + categoryType.hashCode()
        result = 31 * result + parentId.hashCode()
        return result
    }

    /**
     * The companion is named CREATOR so the class exposes the static field that Android's Parcel
     * looks up when it unmarshals.
     */
    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: android.os.Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
