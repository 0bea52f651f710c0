/*
 * Converts search results into product models. Each model gets a brand model built from the brand
 * API and the basket cache's brand discount, plus a promotion looked up by promo id.
 * fetchProductIds resolves all promotions for a list in one batched call. mapSearchResults instead
 * fetches them item by item as paging data is mapped. Both paths call toBrandModel, which does two
 * lookups per item.
 */
package basket.usecase

import androidx.paging.PagingData
import androidx.paging.map
import app.basket.local.BasketCache
import app.brand.BrandApi
import app.catalog.mapper.fromSearchModel
import app.analytics6.ProductSource
import pricing.DiscountType
import app.product.model.BrandEltebexBazaarModel
import app.product.model.DiscountUnit
import app.product.model.ProductModel
import app.product2.PromoRepository
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel

/**
 * Joins search results to brand discounts from the basket cache and to
 * promotions, producing catalog product models.
 */
class ProductMappingUseCase (
    private val brandDiscounts: BasketCache,
    private val promotionRepository: PromoRepository,
    private val brandRepository: BrandApi
) : ProductRepository{

    override fun fetchProductIds(
        productSource: ProductSource,
        productSearchModelList: List<ProductSearchModel>,
        s: String?
    ): ArrayList<ProductModel> {
        // Promotions are only looked up for products that have a price
        val promotions = promotionRepository.getPromosByVariantIds(
            productSearchModelList
                .filter { it.actualPrice.toInt() > 0 }
                .mapNotNull { it.promoId }
                .distinct()
        ).associateBy { it.promoId }

        // An item gets a null promo when its promo was filtered out or not returned. The string s
        // passes unchanged to fromSearchModel. Promotions sharing a promoId keep the last one
        // returned.
        return productSearchModelList.map { item ->
            fromSearchModel(
                item, s, promotions[item.promoId], productSource,
                toBrandModel(item.brandId)
            )
        } as ArrayList<ProductModel>
    }

    override fun mapSearchResults(
        productSource: ProductSource,
        pagingData: PagingData<ProductSearchModel>
    ): PagingData<ProductModel> {
        // This runs for each item as pages are mapped. It issues a separate promotion query for
        // every priced item that has a promo id.
        return pagingData.map { item: ProductSearchModel ->
            val brandModel = toBrandModel(item.brandId)
            // A null promo id becomes an empty string, so the isNotEmpty check below rejects both
            // missing and empty ids.
            val promoId = item.promoId ?: ""
            // The second argument is null here, whereas fetchProductIds forwards its s parameter.
            fromSearchModel(
                searchModel = item,
                null,
                promo = if (item.hasActualPrice() && promoId.isNotEmpty()) {
                    promotionRepository.getPromosByVariantIds(listOf(promoId))
                        .firstOrNull()
                } else {
                    null
                },
                productSource = productSource,
                brandModel = brandModel
            )
        }
    }



    /**
     * Always returns a model; a missing brand gives empty name and image, and a missing cache
     * entry gives zero discounts with isPromotedBrand false.
     */
    fun toBrandModel(brandId: String): BrandEltebexBazaarModel {
        val brandModel = brandRepository.getBrandById(brandId)
        val basketBrandDiscountModel = brandDiscounts.findItem(brandId)
        if (basketBrandDiscountModel == null) {
            return BrandEltebexBazaarModel(
                brandModel?.brandName ?: "",
                brandModel?.imageUrl ?: "",
                isPromotedBrand = false,
                amount = 0.0,
                discount = 0.0,
                capAmount = 0.0,
                discountUnit = DiscountUnit.AMOUNT,
                brandId = brandId
            )
        } else {
            // Only a discount unit equal to the ABSOLUTE id maps to AMOUNT. Any other value,
            // including unknown ones, becomes PERCENTAGE.
            val discountType = if (basketBrandDiscountModel.discountUnit == DiscountType.ABSOLUTE.id)
                DiscountUnit.AMOUNT else DiscountUnit.PERCENTAGE

            return BrandEltebexBazaarModel(
                brandModel?.brandName ?: "",
                brandModel?.imageUrl ?: "",
                isPromotedBrand = true,
                amount = basketBrandDiscountModel.amount,
                discount = basketBrandDiscountModel.discount,
                capAmount = basketBrandDiscountModel.discountCap,
                discountUnit = discountType,
                brandId = brandId
            )
        }
    }
}
