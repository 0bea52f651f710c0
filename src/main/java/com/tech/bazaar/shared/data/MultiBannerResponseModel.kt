/*
 * Groups one response's banners, campaign cycles and category banners; absent campaigns or
 * categoryBanners decode to null.
 */
package com.tech.bazaar.shared.data

import kotlinx.serialization.Serializable

@Serializable
data class MultiBannerResponseModel(
    val banners: List<MultiBannerModel>?,
    val campaigns: List<CampaignResponseModel.CampaignCycle>? = null,
    val categoryBanners: List<CategoryBannerModel>? = null
)
