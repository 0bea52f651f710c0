/*
 * Describes one banner decoded with kotlinx.serialization; the JSON keys type, imageUrlV2 and
 * deep_link fill differently named properties.
 */
package com.tech.bazaar.shared.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing productIds key decodes to an empty list, while an explicit null stays null.
 */
@Serializable
data class MultiBannerModel(
    val id: String,
    val position: Int,
    val title: String,
    @SerialName("type") val bannerType: MultiBannerType? = null,
    @SerialName("imageUrlV2") var imageV2: String? = null,
    @SerialName("deep_link") val deepLink: String? = null,
    val productIds: ArrayList<String>? = arrayListOf()
) {

    @Serializable
    enum class MultiBannerType {
        PRODUCT,
        CMS,
        PROMO,
        CREDIT,
        MOBILE_LOAD,
        BILL_PAYMENT,
        UNKNOWN,
    }
}
