/*
 * Banner record for kotlinx.serialization: the JSON keys type, imageUrlV2 and deep_link fill the
 * renamed properties, and omitted optional fields become null, or an empty productIds list.
 */
package com.tech.bazaar.shared.banner.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
    /**
     * Banner kinds, matched to the type key by their constant names.
     */
    @Serializable
    enum class MultiBannerType {
        PRODUCT,
        CMS,
        PROMO,
        CREDIT,
        MOBILE_LOAD,
        BILL_PAYMENT,
        UNKNOWN
    }
}
