/*
 * Holds one bill provider record that comes in as JSON through Moshi's generated adapter and can
 * be passed between Android components as a Parcel. writeToParcel and the private Parcel
 * constructor form a pair: one writes the eleven properties in a fixed order and the other reads
 * them back in that same order. Android rebuilds instances through CREATOR.
 */
package com.tech.bazaar.billpayment.data.source.remote.talvavel.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillProvidersData(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "companyCode")
    val companyCode: String,

    @Json(name = "category")
    val category: String,

    @Json(name = "crnLabel")
    val crnLabel: String,

    @Json(name = "crnLength")
    val crnLength: Int,

    @Json(name = "logo")
    val logo: String,

    @Json(name = "helperImage")
    val helperImage: String,

    @Json(name = "commission")
    val commission: Double,

    @Json(name = "commissionType")
    val commissionType: String,

    @Json(name = "serviceFee")
    val serviceFee: Double
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The private constructor reads fields back in exactly this order, so adding, removing or
     * reordering a property here without the same change there shifts values into the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(companyCode)
        out.writeString(category)
        out.writeString(crnLabel)
        out.writeInt(crnLength)
        out.writeString(logo)
        out.writeString(helperImage)
        out.writeDouble(commission)
        out.writeString(commissionType)
        out.writeDouble(serviceFee)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillProvidersData> {
            override fun createFromParcel(source: Parcel): BillProvidersData  = BillProvidersData(source)
            override fun newArray(size: Int): Array<BillProvidersData?> { return arrayOfNulls(size) }
        }
    }

    /**
     * readString() returns a nullable value, and the !! throws if it reads a null where a non-null
     * property is expected.
     */
    private constructor(source : Parcel) : this (
        id = source.readString()!!,
        name = source.readString()!!,
        companyCode = source.readString()!!,
        category = source.readString()!!,
        crnLabel = source.readString()!!,
        crnLength = source.readInt(),
        logo = source.readString()!!,
        helperImage = source.readString()!!,
        commission = source.readDouble(),
        commissionType = source.readString()!!,
        serviceFee = source.readDouble()
    )
}
