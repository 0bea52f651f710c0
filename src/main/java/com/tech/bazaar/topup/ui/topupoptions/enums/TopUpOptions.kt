/*
 * Holds the top-up option details read from a JSON object's "list" array, and can be written to a
 * Parcel.
 */
package com.tech.bazaar.topup.ui.topupoptions.enums

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TopUpOptions(
    @Json(name = "list") val list: List<TopUpOptionsDetail>
) : Parcelable
