/*
 * Converts domain basket data into row states for the basket list, with bundle rows first and
 * single products after. For each entry it builds formatted display data, then a palette of
 * visibility flags derived from stock and price state, then a click action that passes the row's
 * index and source object to the analytics object. Bundle rows also get the list of products they
 * contain.
 */
package basket.ui

import app.network.Action
import basket.analytics.BasketAnalytics
import com.tech.bazaar.shared.catalog.basket.domain.BasketItemsData
import formatting.formatPrice

/**
 * The constructor parameter named resourceProvider is an analytics object and is used only inside
 * the lambdas given to each row's Action.
 */
class BasketItemsMapper(val resourceProvider: BasketAnalytics) : BundleItemsMapper {

    override fun mapBundles(basketItemsData: BasketItemsData): List<BasketItemUiState> {
        // Indices restart at zero for products, so the index passed to tracking is a position
        // within its own group; with two bundles and one product, the product is third in the
        // result but is tracked with index 0. A total of exactly 0.0 leaves price empty instead of
        // showing a zero amount, while actualPrice is formatted from subTotal regardless.
        val bundleItems = basketItemsData.bundles.mapIndexed { index, bundle ->
            val basketItemData = BasketItemData(
                title = bundle.title,
                image = bundle.imageUrl,
                quantity = bundle.quantity.toString(),
                price = if (bundle.totalPrice == 0.0) "" else
                    ("Rs. " + formatPrice(bundle.totalPrice)),
                actualPrice = formatPrice(bundle.subTotal),
                isDiscounted = bundle.hasDiscountedPrice(),
                isTierBased = false,
                isVolumetric = false,
                getTrackingId = TaggedValue({ bundle.id }, 0),
                partialQtyText = if (!bundle.isPartiallyAvailable()) "" else
                    "Only ${bundle.availableStock} in stock",
                availableStock = bundle.availableStock
            )
            // Out of stock hides quantity and price and shows the out-of-stock text; the indicator
            // appears when any of out of stock, partial availability or a price update holds.
            val basketItemUiPalette = BasketItemUiPalette(
                isIndicatorShown = bundle.isOutOfStock() || bundle.isPartiallyAvailable() || bundle.isPriceUpdated,
                isQuantityTextVisible = !bundle.isOutOfStock(),
                isPriceVisible = !bundle.isOutOfStock(),
                isPartialQtyAvailable = bundle.isPartiallyAvailable(),
                isPriceUpdatedTextVisible = bundle.isPriceUpdated,
                outOfStockTextVisible = bundle.isOutOfStock()
            )
            // Each contained product becomes a BundleItem whose quantity is prefixed, so a
            // quantity of 3 shows as "Qty 3"; the cast is there because Bundle takes an ArrayList.
            val bundles = bundle.products.map {
                BundleItem(
                    title = it.title,
                    quantity = "Qty ${it.quantity}",
                    imageUrl = it.imageUrl
                )
            } as ArrayList<BundleItem>

            // The click action captures this bundle and its group index for
            // trackBundleItemClicked.
            BasketItemUiState.Bundle(
                basketItemData,
                basketItemUiPalette,
                bundleItems = bundles,
                onAction = Action { resourceProvider.trackBundleItemClicked(index, bundle) }
            )
        }

        // Products follow the same mapping as bundles, but take the volumetric and tier-based
        // flags from the product, read partial availability and stock as properties, and give
        // TaggedValue a lambda returning variantId where bundles return their id.
        val basketItems = basketItemsData.products.mapIndexed { index, basketProduct ->
            val basketItemData = BasketItemData(
                title = basketProduct.title,
                image = basketProduct.imageUrl,
                quantity = basketProduct.quantity.toString(),
                price = if (basketProduct.totalPrice == 0.0) "" else
                    ("Rs. " + formatPrice(basketProduct.totalPrice)),
                actualPrice = formatPrice(basketProduct.subTotal),
                isDiscounted = basketProduct.hasDiscountedPrice(),
                isVolumetric = basketProduct.isVolumetric,
                isTierBased = basketProduct.isTierBased,
                partialQtyText = if (basketProduct.isPartiallyAvailable)
                    "Only ${basketProduct.availableStock} in stock"
                else "",
                availableStock = basketProduct.availableStock,
                getTrackingId = TaggedValue({ basketProduct.variantId }, 0),
            )

            // Same visibility rules as bundles: an out-of-stock product whose price was updated
            // gets the indicator, the out-of-stock text and the price-updated text, with quantity
            // and price hidden.
            val basketItemUiPalette = BasketItemUiPalette(
                isIndicatorShown = basketProduct.isOutOfStock || basketProduct.isPartiallyAvailable || basketProduct.isPriceUpdated,
                isPartialQtyAvailable = basketProduct.isPartiallyAvailable,
                outOfStockTextVisible = basketProduct.isOutOfStock,
                isQuantityTextVisible = !basketProduct.isOutOfStock,
                isPriceUpdatedTextVisible = basketProduct.isPriceUpdated,
                isPriceVisible = !basketProduct.isOutOfStock,
            )

            // Item rows carry no contained products, only data, palette and the tracking action.
            BasketItemUiState.Item(
                basketItemData, basketItemUiPalette, Action {
                    resourceProvider.trackBasketItemClicked(index, basketProduct)
                }
            )
        }
        // Concatenation puts every bundle row ahead of every product row; if both inputs are empty
        // the result is an empty list.
        return bundleItems + basketItems
    }
}
