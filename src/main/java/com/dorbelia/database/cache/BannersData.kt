/*
 * Serializable cache snapshot of banner lists, where omitted fields decode to empty lists and an
 * updatedAt of zero.
 */
package com.dorbelia.database.cache

import com.tech.bazaar.shared.data.CategoryBannerModel
import com.dorbelia.model.banner.MultiBannerModel
import kotlinx.serialization.Serializable

@Serializable
data class BannersData(
    var banners: List<MultiBannerModel> = listOf(),
    val categoryBanners: List<CategoryBannerModel> = listOf(),
    val updatedAt: Long = 0L
)
