/*
 * Refreshes the local cart against the server and publishes the outcome. refreshCart reads the
 * cart from the orchestrator's DAO, sorts it, and passes it to buildRefreshCartModel, which merges
 * the items by product id into a request. It sends the request through the refresh-cart API,
 * applies each returned product's price, tax and stock to the matching local items, caps their
 * quantities and recomputes slab discounts. The kept items are saved and posted through
 * cartLiveData, and errors decide whether the status is FAILURE or the cart is cleared and the
 * status is EMPTY.
 */
package bazaar.tech.com.basket.viewmodel

import analytics.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bazaar.tech.com.basket.model.RefreshCartModel
import bazaar.tech.com.basket.model.RefreshCartResponseModel
import com.dorbelia.data.ZoneInfoModel
import com.dorbelia.database.entity.Item
import events.AnalyticsEvent
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import logging.TagLogger
import orchestrator.BasketOrchestrator
import repository.RefreshCartRepository
import repository.VolumetricSlabComparator
import state.CartState
import status.ResponseState
import user.UserRepository
import utils.toDoubleValue

class RefreshCartViewModel(
    private val cartRepository: BasketOrchestrator,
    private val refreshCartRepository: RefreshCartRepository,
    private val userRepository: UserRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    private val logger = TagLogger("RefreshCartViewModel")
    /**
     * Each refreshCart call posts exactly one CartState here unless its coroutine is cancelled;
     * postValue is used because the updates come from inside a coroutine.
     */
    val cartLiveData = MutableLiveData<CartState>()

    /**
     * Does nothing when the SKU has no slab record or its slab list is null or empty. Slabs are
     * taken in VolumetricSlabComparator order, and the first one whose threshold (parsed as a
     * double, then truncated) is at most the item quantity wins; for example, price "100",
     * threshold 5, discount "15" and quantity 6 give "85.0". If no slab qualifies, the discounted
     * price becomes "0".
     */
    private suspend fun applyVolumetricDiscount(item: Item) {
        cartRepository.getVolumetricDiscountSlab(item.sku)?.let { discountSlab ->
            val slabs = discountSlab.volumetricDiscountSlabs
            if (slabs.isNullOrEmpty()) return

            val applicableSlab = slabs.sortedWith(VolumetricSlabComparator())
                .firstOrNull { it.quantity.toDoubleValue().toInt() <= item.quantity }

            if (applicableSlab == null)
                item.discountedPrice = "0"
            else
                item.discountedPrice = (item.price.toDoubleValue() - applicableSlab.discount.toDoubleValue()).toString()
        }
    }

    /**
     * Fires analytics for a quantity-cap event.
     *
     * @param availableQty  quantity the server reports as available.
     */
    private fun notifyQuantityUnavailable(item: Item, availableQty: Long) {
        // A positive available quantity logs product_quantity_unavailable, and zero or less logs
        // product_out_of_stock. Callers invoke this before lowering item.quantity, so the selected
        // quantity in the event is the one the user asked for.
        if (availableQty > 0L) {
            val bundle = HashMap<String, Any>()
            bundle["BCA_SelectedQuantity"] = item.quantity
            bundle["BCA_AvailableQuantity"] = availableQty
            AnalyticsTracker.addItemProperties(bundle, item)
            analytics.client.logEvent(AnalyticsEvent("product_quantity_unavailable", bundle))
        } else {
            val bundle = HashMap<String, Any>()
            bundle["BCA_SelectedQuantity"] = item.quantity
            bundle["BCA_AvailableQuantity"] = availableQty
            AnalyticsTracker.addItemProperties(bundle, item)
            analytics.client.logEvent(AnalyticsEvent("product_out_of_stock", bundle))
        }
    }

    /**
     * Builds the refresh-cart request payload from the given cart items.
     *
     * Items that share the same product id are merged into one product with their
     * quantities summed.
     *
     * @param currentCart the cart items to convert.
     * @return the populated [RefreshCartModel], or null when [currentCart] is null/empty.
     */
    fun buildRefreshCartModel(currentCart: List<Item>?): RefreshCartModel? {
        val products = ArrayList<RefreshCartModel.Products>()

        // groupBy keeps first-seen order, and the first item of each group supplies price, tax,
        // unit and SKU; copy leaves the original items' quantities untouched. For example, two
        // items of one product with quantities 2 and 3 become one product with quantity 5. A null
        // cart produces no products.
        currentCart?.groupBy(Item::productId)
            ?.forEach { (_, items) ->
                val mergedItem = items.first().copy(quantity = items.sumOf(Item::quantity))
                products.add(
                    RefreshCartModel.Products(
                        mergedItem.productId,
                        mergedItem.discountedPrice.toDoubleValue(),
                        mergedItem.price.toDoubleValue(),
                        mergedItem.tax?.toDoubleValue(),
                        mergedItem.quantity,
                        mergedItem.unit,
                        mergedItem.sku ?: ""
                    )
                )
            }

        // A null return makes refreshCart post EMPTY without calling the network.
        if (products.isEmpty()) return null

        // Missing user or zone details fall back to empty-string ids in the zone info.
        val customerDetails = userRepository.userDetails?.zoneDetails
        return RefreshCartModel(
            RefreshCartModel.Customer(
                userRepository.userDetails?.customerId
            ),
            products,
            ZoneInfoModel(
                userRepository.userDetails?.regionId ?: "",
                customerDetails?.zone?.id ?: "",
                customerDetails?.area?.id ?: "",
                customerDetails?.subzone?.id ?: ""
            ),
            userRepository.getInstruction()
        )
    }

    fun refreshCart() {
        analytics.client.logEvent(AnalyticsEvent("refresh_cart", HashMap<String, Any>()))
        cartRepository.setStatusMessage("")
        viewModelScope.launch {
            val cartState = CartState()
            try {
                // The sort order decides which of several items with the same product id claims
                // the available stock first in the loop below.
                val currentCart = cartRepository.cartDao.getCartItems()
                    ?.sortedWith(CartItemNullLastComparator())

                val refreshCartModel = buildRefreshCartModel(currentCart)

                if (refreshCartModel == null) {
                    analytics.trackEmptyCart()
                    cartState.status = ResponseState.EMPTY
                    cartLiveData.postValue(cartState)
                    return@launch
                }

                // Timing starts just before the API call, and the duration is reported only on the
                // success path.
                val networkStartTime = System.currentTimeMillis()
                val refreshCartResponse = refreshCartRepository.api.refreshCart(refreshCartModel)
                if (refreshCartResponse.body() == null) {
                    cartState.status = ResponseState.FAILURE
                    cartLiveData.postValue(cartState)
                    return@launch
                }

                val cartItems = ArrayList<Item>()
                refreshCartResponse.body()?.forEach { serverProduct ->
                    var remainingQuantity = serverProduct.availableQuantity
                    // currentCart cannot be null once a request was built; server products with no
                    // local match yield an empty list and change nothing.
                    val matchingItems = currentCart?.filter { it.productId == serverProduct.productId } ?: return@forEach

                    // Items of products that are not IN_STOCK are marked stale and never added to
                    // cartItems, so they drop out of the saved cart.
                    if (serverProduct.stockStatus != RefreshCartResponseModel.StockStatus.IN_STOCK) {
                        matchingItems.forEach { it.isStale = true }
                        return@forEach
                    }

                    for (item in matchingItems) {
                        // Staleness is cleared only when the server supplies a price for an item
                        // without a deal, or when its quantity gets capped.
                        item.isStale = true
                        val cartCline = item.dealId
                        // Items with a dealId keep their local price, tax and available quantity;
                        // only the quantity capping applies to them.
                        if (cartCline.isNullOrEmpty()) {
                            serverProduct.discountedPrice?.let { item.discountedPrice = it.toDouble().toString() }

                            serverProduct.price?.let {
                                item.price = it.toDouble().toString()
                                item.isStale = false
                            }

                            serverProduct.tax?.let { item.tax = it.toDouble().toString() }
                            // The running remainder is stored rather than the server total, so a
                            // second item of the same product sees only what is left.
                            item.availableQuantity = remainingQuantity
                        }

                        // Cap the quantity to what is still available for this product.
                        val itemQuantity = item.quantity.toLong()
                        // For example, remaining 5 and quantity 8 cap the quantity to 5. Remaining
                        // 0 and quantity 3 save 3 as previousQuantity and set the quantity to 0.
                        // When the quantity equals the remainder, no branch runs and the flags
                        // stay as they are.
                        when {
                            itemQuantity > remainingQuantity -> {
                                if (remainingQuantity == 0L) item.previousQuantity = item.quantity
                                notifyQuantityUnavailable(item, remainingQuantity)
                                item.quantity = remainingQuantity.toInt()
                                item.isQuantityCapped = true
                                item.isStale = false
                            }

                            itemQuantity < remainingQuantity && item.quantity != 0 -> {
                                item.isQuantityCapped = false
                                item.isStale = true
                            }

                            // This restores an item zeroed earlier. For example, with remaining
                            // 10, a previousQuantity of 3 is restored to 3, while a
                            // previousQuantity of 12 is capped to 10.
                            itemQuantity < remainingQuantity && item.quantity == 0 -> {
                                if (item.previousQuantity > remainingQuantity) {
                                    notifyQuantityUnavailable(item, remainingQuantity)
                                    item.quantity = remainingQuantity.toInt()
                                    item.isQuantityCapped = true
                                    item.isStale = false
                                } else {
                                    item.isQuantityCapped = false
                                    item.isStale = true
                                    item.quantity = item.previousQuantity
                                }
                            }
                        }

                        // For example, with 5 remaining, an item kept at 3 leaves 2 for the next
                        // item of the same product.
                        remainingQuantity -= item.quantity

                        if (cartCline.isNullOrEmpty())
                            // The discount runs after capping, so the slab is chosen from the
                            // final quantity.
                            applyVolumetricDiscount(item)


                        // Items priced at zero or below are dropped. A price string that does not
                        // parse throws here and reaches the generic catch, which clears the cart.
                        if (item.price.toDouble() > 0)
                            cartItems.add(item)
                    }
                }

                analytics.trackRefreshCartTime(System.currentTimeMillis() - networkStartTime)
                cartState.status = ResponseState.SUCCESS
                cartState.items = cartItems
                // Only the filtered items are handed to saveCartItems.
                cartRepository.saveCartItems(cartItems)
                cartLiveData.postValue(cartState)
            } catch (exception: IOException) {
                // I/O errors post FAILURE and leave the stored cart untouched.
                logger.error("Backend Exception:", exception)
                cartState.status = ResponseState.FAILURE
                analytics.client.logEvent(AnalyticsEvent("refresh_cart_network_failure", HashMap<String, Any>()))
                cartLiveData.postValue(cartState)
            } catch (exception: CancellationException) {
                // This rethrow keeps viewModelScope cancellation from reaching the generic catch
                // below, which would clear the cart.
                throw exception
            } catch (exception: Exception) {
                // Any other error, including a parse failure, clears the cart and reports EMPTY.
                cartState.status = ResponseState.EMPTY
                cartRepository.clearCart()
                analytics.client.logEvent(AnalyticsEvent("on_forced_cart_empty", HashMap<String, Any>()))
                cartLiveData.postValue(cartState)
            }
        }
    }
}
