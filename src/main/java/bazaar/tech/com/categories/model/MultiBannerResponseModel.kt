/*
 * Carries banners, campaign cycles and category banners from one response. It can be parsed by
 * Moshi or by kotlinx serialization. Only banners lacks a default value, and the other two fall
 * back to null.
 */
package bazaar.tech.com.categories.model

import bazaar.tech.com.cms.model.CampaignResponseModel

import com.dorbelia.model.banner.CategoryBannerModel
import com.dorbelia.model.banner.MultiBannerModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
data class MultiBannerResponseModel(
	@Json(name = "banners")
	val banners: List<MultiBannerModel>?,
	@Json(name = "campaigns")
	val campaigns: List<CampaignResponseModel.CampaignCycle>? = null,
	@Json(name = "categoryBanners")
	val categoryBanners: List<CategoryBannerModel>? = null,
)
