/*
 * Declares a cache of basket discount models that can be saved in bulk, read back, cleared,
 * searched by name and observed as a flow.
 */
package app.basket.local

import app.basket.model.BasketDiscountModel
import kotlinx.coroutines.flow.Flow

interface BasketCache {

    fun clear()
    fun saveAll(list: ArrayList<BasketDiscountModel>)
    fun getAll(): ArrayList<BasketDiscountModel>
    //gets cart/basket State
    fun getBasket(): Flow<List<BasketDiscountModel>>
    fun findItem(name: String): BasketDiscountModel?

}
