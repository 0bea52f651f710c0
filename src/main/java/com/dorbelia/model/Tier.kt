/*
 * Pairs a minimum quantity with a price, without defaults, for Parcel, Moshi and
 * kotlinx.serialization.
 */
package com.dorbelia.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
@Serializable
data class Tier(
    val minimumQuantity: Int,
    val price: Double
) : Parcelable
