/*
 * Works out which offer types the current user gets and refreshes the locally held promotions on
 * the way. execute first calls fetchPromos; when that returns true, it leaves the stored promos
 * alone. Otherwise it fetches promos for the user's city and userId. On failure, or when all four
 * promo lists are empty, it clears both the basket cache and the stored promos and returns a
 * failure. On success it refills the basket-discount cache and the product promos. Both success
 * paths return BUNDLES, plus VOLUMETRIC_DISCOUNT when the repository reports volumetric
 * eligibility.
 */
package promo

import app.basket.local.BasketCache
import com.tech.bazaar.shared.catalog.product.data.model.PromoResponseModel
import kotlinx.coroutines.CoroutineDispatcher
import app.basket.model.BasketDiscountModel
import offers.OfferType
import network.connectivity.ApiResult
import pricing.PricingMode
import app.product2.ProductPromoModel
import app.product2.PromoRepository
import usecase.UseCase
import bazaar.tech.com.base.BazaarUserRepository
import kotlin.text.toDouble
import java.io.IOException

class GetUserPromosUseCase(
    private val userRepository: BazaarUserRepository,
    private val promoService: PromoRepository,
    private val cache: BasketCache,
    ioDispatcher: CoroutineDispatcher
) : UseCase<Unit, ArrayList<OfferType>>(ioDispatcher) {

    /**
     * Only IOException becomes ApiResult.Failure; any other exception propagates to the caller.
     */
    override suspend fun execute(parameters: Unit): ApiResult<ArrayList<OfferType>> {
        return try {
            // When this is true, the result depends only on the eligibility check that follows.
            val isVolumetricExecuted = promoService.fetchPromos()
            if (isVolumetricExecuted) {
                kotlinx.coroutines.delay(1000)
                val offers = arrayListOf(OfferType.BUNDLES)
                val isEligibleForVolumetricDiscount = promoService.isEligible(PricingMode.VOLUMETRIC)
                if (isEligibleForVolumetricDiscount)
                    offers.add(OfferType.VOLUMETRIC_DISCOUNT)

                return ApiResult.Success(offers)
            } else {
                // With no current user or no city, the zone id is an empty string; the userId also
                // falls back to empty.
                val cityId: String =
                    userRepository.currentUser?.zoneDetails?.city?.id ?: ""
                val result = promoService.fetchPromoBySku(
                    zoneId = cityId,
                    pan = userRepository.currentUser?.userId.orEmpty()
                )

                // Both stores are cleared on failure, so no earlier discounts or product promos
                // remain after a failed fetch.
                if (result.isFailure) {
                    cache.clear()
                    promoService.clearPromos()
                    return ApiResult.Failure(null)
                }

                (result.getOrElse { ApiResult.Failure(null) } as PromoResponseModel).let {
                    // Only a response with every list empty counts as a failure; one non-empty
                    // list is enough to refresh the stores.
                    val empty = it.volumetricPromoList.isEmpty() &&
                            it.basketPromoList.isEmpty() &&
                            it.dynamicPromoList.isEmpty() &&
                            it.userLevelPromoList.isEmpty()
                    if (empty) {
                        cache.clear()
                        promoService.clearPromos()
                        return ApiResult.Failure(null)
                    }

                    promoService.getPromoSlabs()
                    // Each store is cleared right before it is refilled, so entries from an
                    // earlier run are replaced rather than mixed with the new ones.
                    cache.clear()
                    cacheBasketDiscounts(basketPromoList = it.basketPromoList)
                    promoService.clearPromos()
                    cachePromoDetails(volumetricPromoList = it.volumetricPromoList)
                    cachePromoDetails(volumetricPromoList = it.dynamicPromoList)
                    cachePromoDetails(volumetricPromoList = it.userLevelPromoList)
                    val offers = arrayListOf(OfferType.BUNDLES)
                    val isEligibleForVolumetricDiscount = promoService.isEligible(PricingMode.VOLUMETRIC)
                    if (isEligibleForVolumetricDiscount)
                        offers.add(OfferType.VOLUMETRIC_DISCOUNT)

                    return ApiResult.Success(offers)
                }
            }
        } catch (e: IOException) {
            ApiResult.Failure(null)
        }
    }

    /**
     * dbId is promoId converted to Long, and rewardType and discountUnit are stored by their ids;
     * the whole list is saved in one call.
     */
    private fun cacheBasketDiscounts(basketPromoList: List<PromoResponseModel.BasketDiscount>) {
        val basketDiscounts = basketPromoList.mapTo(ArrayList()) {
            BasketDiscountModel(
                dbId = it.promoId.toLong(),
                promoId = it.promoId,
                promoCode = it.promoCode,
                categoryId = it.categoryId,
                categoryName = it.categoryName,
                brandId = it.brandId,
                brandName = it.brandName,
                amount = it.amount,
                discount = it.discount,
                type = it.type,
                rewardType = it.rewardType.id,
                discountCap = it.discountCap,
                discountUnit = it.discountUnit.id
            )
        }

        cache.saveAll(basketDiscounts)
    }

    /**
     * Each promo gets its slabs appended, with discount as a Double and quantity as a Long. An
     * empty input still makes one storeProducts call, with an empty list.
     */
    private fun cachePromoDetails(volumetricPromoList: List<PromoResponseModel.PromoDetailResponseDto>) {
        val promos = volumetricPromoList.map {
            val product = ProductPromoModel(
                promoId = it.promoId,
                promoCode = it.promoCode,
                sku = it.sku,
                type = it.type,
                variantId = it.variantId,
                productId = it.productId
            )
            val promoSlabs = it.promoSlabDto.map { slab ->
                ProductPromoModel.ProductPromoSlabModel(
                    discount = slab.discount.toDouble(),
                    quantity = slab.quantity.toLong()
                )
            }
            product.promoSlabList.addAll(promoSlabs)
            product
        }
        promoService.storeProducts(promos = promos)
    }
}
