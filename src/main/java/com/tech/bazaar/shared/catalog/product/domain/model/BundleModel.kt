/*
 * Models a serializable product bundle with stock and a basket quantity, and derives discount
 * figures and an effective unit price from its two prices. That price feeds totalPrice, while
 * quantity compared against availableStock drives the added and limit checks.
 */
package com.tech.bazaar.shared.catalog.product.domain.model

import app.product.model.QuickAddToBasketUIModel
import com.tech.bazaar.shared.catalog.product.data.model.ProductSearchModel
import app.analytics6.ProductSource
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import util.orZero

@Serializable
data class BundleModel(
    val id: String,
    val title: String,
    val imageUrl: String,
    val discountedPrice: Double,
    val actualPrice: Double,
    var availableStock: Long,
    val products: List<ProductSearchModel>,
    var quantity: Int? = null,
    var isProductReviewRequired: Boolean = false,
    var productSource: ProductSource = ProductSource.NORMAL,
    @Transient var primaryId: String = ""
) {

    val absoluteDiscount: Double
        get() = actualPrice - discountedPrice

    /**
     * Example: actualPrice 200 and discountedPrice 150 give 50 / 200 * 100 = 25.0.
     */
    val percentageDiscount: Double
        get() = (actualPrice - discountedPrice) / actualPrice * HUNDRED

    val productIds: List<String>
        get() = products.map(ProductSearchModel::id)

    /**
     * A null quantity counts as zero, so the total is 0.0 until a quantity is set; price 150 with
     * quantity 3 gives 450.0.
     */
    val totalPrice: Double
        get() = price * quantity.orZero()

    /**
     * Falls back to actualPrice when discountedPrice is zero or negative.
     */
    val price: Double
        get() = if (this.hasDiscountedPrice()) discountedPrice else actualPrice

    fun hasDiscountedPrice() = discountedPrice>0.0

    fun isProductAdded(): Boolean {
        return quantity.orZero() > 0
    }

    fun isStockedLimitReached(): Boolean {
        // True once quantity reaches the stock, so quantity 5 against availableStock 5 already
        // blocks further adds.
        return quantity.orZero() >= availableStock
    }

    fun toQuickAddToBasketUIModel(): QuickAddToBasketUIModel {
        return QuickAddToBasketUIModel(
            quantity.orZero(),
            availableStock,
            false,
            false
        )
    }

    companion object {
        const val HUNDRED = 100.0
    }

}
