/*
 * Builds a cart-refresh request from the basket products and bundles passed in, the active address
 * and the session user, sends it through the API, and turns the reply into a BasketRefreshData.
 * All of this runs inside a cold flow, so each collection repeats the address read and the network
 * call. Unless a call throws, each collection emits a single RefreshBasketResult. That result is
 * either an Error or a Success whose top-level products carry titles taken from the request's
 * products.
 */
package app.basket.repository

import address.AddressRepository
import app.api.BazaarApi
import app.api.SessionStore
import app.basket.model.BasketRefreshData
import com.tech.bazaar.shared.catalog.basket.data.model.BundleDetailsRequestDto
import com.tech.bazaar.shared.catalog.basket.data.model.CustomerDetails
import com.tech.bazaar.shared.catalog.basket.data.model.ProductDetails
import com.tech.bazaar.shared.catalog.basket.data.model.RefreshCartRequestModel
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import com.tech.bazaar.shared.catalog.basket.domain.model.OrderAmount
import com.tech.bazaar.shared.common.domain.model.PartnerChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import network.connectivity.ApiResult

/**
 * Keeps no state of its own between calls; the three collaborators are only used while a collected
 * flow is running.
 */
class DefaultRefreshBasketRepository(
 private val userProvider: SessionStore,
 private val addressProvider: AddressRepository,
 private val refreshApi: BazaarApi
) : RefreshBasketRepository {

    override fun getBasketRefreshDataFromNetwork(
     products: List<BasketProduct>,
     bundles: List<BasketBundle>
): Flow<RefreshBasketResult> = flow {
            // first() waits for the local address source's first value. A null address ends the
            // flow with an Error before any request is built, while a source that completes
            // without emitting makes first() throw instead.
            val activeAddress = addressProvider.getLocalDataSource().first() ?: run {
                emit(RefreshBasketResult.Error(Throwable("Address cannot be found")))
                return@flow
            }

            val user = userProvider.get()
            // With no session user, the id is null, the channel and store type fall back to empty
            // strings, and partner channels, read through a second get() call, default to an empty
            // list.
            val customer = CustomerDetails(
                id = user?.userId,
                customerChannel = user?.customerChannel ?: "",
                partnerChannels = userProvider.get()?.partnerChannels?.map {
                    PartnerChannel(
                        it.partnerId,
                        it.customerChannel,
                        it.zoneId
                    )
                } ?: emptyList(),
                storeType = user?.storeType ?: ""
            )

            val productDetails = products.map {
                ProductDetails(
                    id = it.id,
                    variantId = it.variantId,
                    quantity = it.quantity
                )
            }

            // Each bundle is sent with its id and its products' ids, variant ids and basket
            // quantities; the bundle's own quantity is not part of the request.
            val bundleDetails = bundles.map {
                BundleDetailsRequestDto(
                    bundleId = it.id,
                    bundleProducts = it.products.map { product ->
                        BundleDetailsRequestDto.BundleProductRequestDto(
                            productId = product.id,
                            variantId = product.variantId,
                            quantityInBasket = product.quantity
                        )
                    }
                )
            }

            val refreshCartRequest = RefreshCartRequestModel(
                customer = customer,
                zoneInfo = activeAddress,
                products = productDetails,
                bundles = bundleDetails
            )

            // The refresh response carries no titles, so the local ones are kept by variant id
            val productsMap = products.associate { it.variantId to it.title }
            when (val result = refreshApi.refreshCart(refreshCartRequest)) {
                is ApiResult.Failure -> {
                    // A Failure without an exception is still reported as an Error, carrying a
                    // bare Throwable with no message.
                    val exception = result.exception ?: Throwable()
                    emit(RefreshBasketResult.Error(exception))
                }

                is ApiResult.Success -> {
                    val orderAmount = with(result.data.orderAmount) {
                        OrderAmount(
                            actualAmount = actualAmount,
                            discountedAmount = discountedAmount
                        )
                    }
                    // Titles, images and categories come back empty here, because the response
                    // has none; they are filled in further down.
                    val basketProducts = result.data.products.map {
                        // Top-level products are built with a null bundleId, while the products
                        // nested in bundles below carry the bundle id from the response.
                        BasketProduct(
                            id = it.productId,
                            title = "",
                            imageUrl = "",
                            discountedPrice = it.discountedPrice,
                            actualPrice = it.actualPrice,
                            retailPrice = it.retailPrice,
                            quantity = it.quantity,
                            promoId = it.promoId,
                            availableStock = it.availableStock,
                            variantId = it.variantId,
                            categoryId = "",
                            volumeMetricSlab = null,
                            tierGroupId = it.tierGroupId,
                            pricingTiers = it.tiers,
                            bundleId = null,
                        )
                    }
                    val bundles = result.data.bundles.map { dto ->
                        BasketBundle(
                            id = dto.bundleId,
                            title = "",
                            imageUrl = "",
                            quantity = dto.quantity,
                            availableStock = dto.availableStock,
                            actualPrice = dto.actualPrice,
                            discountedPrice = dto.discountedPrice,
                            products = dto.bundleProducts.map {
                                // Products inside a bundle take their quantity from totalQuantity
                                // and are given an empty promo id, an empty tier group id and no
                                // pricing tiers rather than values from the response.
                                BasketProduct(
                                    id = it.productId,
                                    title = "",
                                    imageUrl = "",
                                    discountedPrice = it.discountedPrice,
                                    actualPrice = it.actualPrice,
                                    retailPrice = it.retailPrice,
                                    quantity = it.totalQuantity,
                                    promoId = "",
                                    availableStock = it.availableStock,
                                    variantId = it.variantId,
                                    categoryId = "",
                                    volumeMetricSlab = null,
                                    tierGroupId = "",
                                    pricingTiers = emptyList(),
                                    bundleId = it.bundleId,
                                )
                            }
                        )
                    }
                    // basketRefresh first holds the untitled products; withProducts below receives
                    // the retitled list, and the bundles keep their empty titles and images.
                    val basketRefresh = BasketRefreshData(
                        orderAmount = orderAmount,
                        products = basketProducts,
                        bundles = bundles
                    )

                    val data = basketRefresh.withProducts(basketProducts.map {
                        // A response product whose variant id is not among the passed-in products
                        // keeps its empty title. For a repeated variant id, associate keeps the
                        // last title, so titles A then B for variant v1 give B.
                        val productTitle = productsMap[it.variantId] ?: it.title
                        it.copy(title = productTitle)
                    })
                    emit(RefreshBasketResult.Success(data))
                }
            }
        }
}
