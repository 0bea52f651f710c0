/*
 * Converts a fetched bundle and its items into the basket domain model, with one BasketProduct per
 * item in the same order and the bundle header filling the BasketBundle's own fields.
 */
package app.catalog.mapper

import app.bundle3.BundleWithItemsResult
import com.tech.bazaar.shared.catalog.basket.domain.BasketBundle
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct

/**
 * The bundle's quantity becomes maxQuantity, and its actualPrice becomes price.
 */
fun BundleWithItemsResult.BundleWithItems.toBasketBundle() =
    BasketBundle(
        products = items.map {
            // A null retailPrice becomes 0.0 and a null promoId becomes an empty string; promo
            // tiers, promo and tierGroupId start empty, and bundleProductId fills orderItemId.
            BasketProduct(
                productId = it.productId,
                quantity = it.quantity.toInt(),
                price = it.retailPrice?.toDouble() ?: 0.0,
                actualPrice = it.actualPrice.toDouble(),
                discountedPrice = it.discountedPrice.toDouble(),
                promoId = it.promoId ?: "",
                promoTiers = listOf(),
                orderItemId = it.bundleProductId,
                productName = it.title,
                imageUrl = it.imageUrl,
                availableStock = it.availableStock,
                variantId = it.variantId,
                categoryId = it.categoryId,
                promo = null,
                tierGroupId = ""
            )
        },
        id = bundle.id,
        title = bundle.title,
        imageUrl = bundle.imageUrl,
        maxQuantity = bundle.quantity.toInt(),
        availableStock = bundle.availableStock,
        price = bundle.actualPrice.toDouble(),
        discountedPrice = bundle.discountedPrice.toDouble()
    )
