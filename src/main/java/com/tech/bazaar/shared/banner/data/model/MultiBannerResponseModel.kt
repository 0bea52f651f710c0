/*
 * Response holding banners and category banners; categoryBanners is null when its key is missing.
 */
package com.tech.bazaar.shared.banner.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MultiBannerResponseModel(
    val banners: List<MultiBannerModel>?,
    val categoryBanners: List<CategoryBannerModel>? = null,
)
