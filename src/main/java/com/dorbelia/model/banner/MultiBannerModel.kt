/*
 * Holds one banner entry for JSON through either Moshi or kotlinx.serialization, with every
 * property mapped to the same JSON key in both libraries; id, position and title have no defaults,
 * while the other four fall back to null, or to an empty list for productIds.
 */
package com.dorbelia.model.banner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
@JsonClass(generateAdapter = true)
data class MultiBannerModel(
    @Json(name = "id") @SerialName("id") val id: String,
    @Json(name = "position") @SerialName("position") val position: Int,
    @Json(name = "title") @SerialName("title") val title: String,
    @Json(name = "type") @SerialName("type") val bannerType: MultiBannerType? = null,
    @Json(name = "imageUrlV2") @SerialName("imageUrlV2") var imageV2: String? = null,
    @Json(name = "deep_link") @SerialName("deep_link") val deepLink: String? = null,
    @Json(name = "productIds") @SerialName("productIds") val productIds: ArrayList<String>? = arrayListOf()
) {

    /**
     * With generateAdapter = false, Moshi generates no adapter for this enum, so enum values go
     * through Moshi's built-in enum handling by constant name.
     */
    @Serializable
    @JsonClass(generateAdapter = false)
    enum class MultiBannerType {
        PRODUCT, CMS, PROMO, CREDIT, MOBILE_LOAD, BILL_PAYMENT, UNKNOWN
    }
}
