/*
 * Computes live basket totals from products and bundles together, and recomputes whenever either
 * repository flow emits. Bundle contents are flattened into the product list. Each cached charge
 * rule is then applied to its category's total. The summed rule amounts are subtracted from the
 * total price and added to the discount.
 */
package app.basket

import app.basket.local.BasketCache
import app.basket.model.BasketPricing
import app.basket.repository.BasketRepository
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class DefaultGetBasketPricingUseCase(
    private val repository: BasketRepository,
    private val pricingRules: BasketCache,
) : BasketFlowProvider {

    override fun invoke(): Flow<BasketPricing> {
        val basketProducts = repository.getBasketStatus()
        val basketBundles = repository.getBasketBundlesFlow()
        return combine(basketProducts, basketBundles) { products, bundles ->
            val mergedProducts = products + bundles.flatMap { it.products }
            // getAll is called on every emission, so each recomputation sees the current rules,
            // but a rule change alone triggers no recomputation.
            val charges = pricingRules.getAll()
            var chargeTotal = 0.0
            if (charges.isNotEmpty()) {
                val productByCategory = mergedProducts.groupBy(BasketProduct::categoryId)
                charges.forEach { chargeModel ->
                    val totalAmount =
                        productByCategory[chargeModel.categoryId]?.sumOf(BasketProduct::totalPrice) ?: 0.0
                    // amount acts as a minimum category spend: a rule with amount 100 applies to a
                    // category totalling 120, but not to one totalling 90. A category absent from
                    // the basket totals 0.0.
                    if (chargeModel.amount <= totalAmount) {
                        chargeTotal += chargeModel.calculateDiscount(totalAmount)
                    }
                }
            }
            val netTotal = mergedProducts.sumOf { it.totalPrice } - chargeTotal
            BasketPricing(
                totalPrice = netTotal,
                subTotal = mergedProducts.sumOf { it.subTotal },
                discount = mergedProducts.sumOf { it.totalDiscount } + chargeTotal,
            )
        }
    }
}
