/*
 * Keeps discounts in a MutableStateFlow, so getBasket observers see every replace or clear, while
 * getAll and findItem read the current snapshot.
 */
package app.basket.local

import app.basket.model.BasketDiscountModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The basket discounts last fetched with the user's promos, held in memory: basket pricing applies them
 * by category and the catalogue looks them up by brand id. Saving a discount replaces the one with the
 * same id.
 */
class BasketDiscountCache : BasketCache {

    private val discounts = MutableStateFlow<List<BasketDiscountModel>>(emptyList())

    override fun clear() {
        discounts.value = emptyList()
    }

    override fun saveAll(list: ArrayList<BasketDiscountModel>) {
        // Example: with [A, B] held, saving [B2, C] where B2 shares B's dbId gives [A, B2, C];
        // kept items stay in front of the saved ones.
        discounts.value = discounts.value.filter { kept -> list.none { it.dbId == kept.dbId } } + list
    }

    override fun getAll(): ArrayList<BasketDiscountModel> = ArrayList(discounts.value)

    override fun getBasket(): Flow<List<BasketDiscountModel>> = discounts

    /**
     * Compares the argument with brandId, not with any name.
     */
    override fun findItem(name: String): BasketDiscountModel? = discounts.value.firstOrNull { it.brandId == name }
}
