/*
 * Serializable record of the stored banners and their write time, defaulting to an empty list and
 * zero.
 */
package com.tech.bazaar.shared.banner.data.local

import com.tech.bazaar.shared.banner.data.model.MultiBannerModel
import kotlinx.serialization.Serializable

@Serializable
data class BannersData(
    var banners: List<MultiBannerModel> = listOf(),
    val updatedAt: Long = 0L
)
