/*
 * Gives the API layer's response names as aliases of shared model types, so code written against
 * those names compiles to the models the responses are decoded into. An alias adds no type of its
 * own, so each name and its model can be used interchangeably.
 */
package app.api

import app.brand.model.BrandCategoryModel
import com.tech.bazaar.shared.account.data.model.ImageResponseModel
import com.tech.bazaar.shared.brand.data.model.BrandByCategoryModel
import com.tech.bazaar.shared.brand.data.model.BrandResponseModel
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartResponseModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import com.tech.bazaar.shared.zone.domain.model.ZoneDetailsModel
import com.tech.bazaar.shared.zone.domain.model.ZoneResponseModel

// The response types BazaarApi names, under the types its implementation (CatalogRemoteSource) reads
// from the responses.
typealias BasketResponse = RefreshCartResponseModel
typealias WishlistResponse = List<BrandResponseModel>
typealias WishlistResponseItems = ImageResponseModel
typealias ProductResponseModelV3 = List<BundleModel>
typealias BrandsResponseModel = List<ProductSearchModel>
typealias OrderResponse = Boolean
typealias EstimateOrderResponse = List<BrandByCategoryModel>
/**
 * As a Unit alias, a call typed with it carries no response data to read.
 */
typealias ImageIdResponseModel = Unit
typealias SubCategoriesResponse = List<BrandCategoryModel>
typealias CategoryDetailsResponse = ZoneDetailsModel
typealias PaymentResponse = ZoneResponseModel
