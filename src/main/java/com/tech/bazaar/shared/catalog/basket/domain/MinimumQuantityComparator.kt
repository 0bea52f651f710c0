/*
 * Orders pricing tiers by ascending minimum quantity, which BasketProduct uses to sort tiers
 * before choosing one.
 */
package com.tech.bazaar.shared.catalog.basket.domain

import com.tech.bazaar.shared.catalog.product.data.model.TierModel

class MinimumQuantityComparator : Comparator<TierModel> {
    override fun compare(
        a: TierModel,
        b: TierModel
    ): Int = compareValues(a.minimumQuantity, b.minimumQuantity)
}
