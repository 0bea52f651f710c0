/*
 * Wraps the JSON key "list" of TopUpOptionsDetail items. In its Parcel form the item count comes
 * first and each item follows it, and createFromParcel reads that count back and calls the detail
 * CREATOR that many times.
 */
package com.tech.bazaar.topup.ui.topupoptions.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopUpOptions(
    @Json(name = "list") val list: List<TopUpOptionsDetail>
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count must be written first so createFromParcel knows how many items to read; an
        // empty list writes only 0.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class OptionsCreator : Parcelable.Creator<TopUpOptions> {
        override fun createFromParcel(source: Parcel): TopUpOptions {
            val count = source.readInt()
            val list = arrayListOf<TopUpOptionsDetail>()
            repeat(count) {
                list.add(TopUpOptionsDetail.CREATOR.createFromParcel(source))
            }
            return TopUpOptions(list)
        }

        override fun newArray(size: Int) = Array<TopUpOptions?>(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR = OptionsCreator()
    }

}
